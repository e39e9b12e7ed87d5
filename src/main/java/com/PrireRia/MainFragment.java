/*
 * Inflates fragment_main and wires its PLAY image: a press scales it to 1.1 through Bouncy, and a
 * click plays the click sound, then swaps a new TestFragment into the activity's R.id.container
 * with a fade.
 */
package com.PrireRia;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * The main screen: PLAY opens the current level in R.id.container.
 */
public class MainFragment extends Fragment {
    ImageView play;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        play = view.findViewById(R.id.play);
        // Bouncy's touch listener returns false, so the click listener below still fires.
        Bouncy.affectNow(play).setScaleForPushInAnim(1.1f, 1.1f);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicksound.clickSound(getActivity());
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out);
                // With no addToBackStack call, the system back key will not pop back to this
                // fragment; the level's own back button brings the main screen back.
                fragmentTransaction.replace(R.id.container, new TestFragment());
                fragmentTransaction.commit();
            }
        });
        return view;
    }
}
