/*
 * Animation listener that removes one fragment through its FragmentManager once the animation it
 * is attached to finishes. Navigator.removeFragmentAnimated attaches it to a slide-out played on
 * the fragment's container, so the fragment stays visible while it slides and is removed
 * afterwards.
 */
package app.launch;

import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Listener that will remove a given fragment when an animation ends.
 */
public class FragmentRemovalListener implements Animation.AnimationListener {

    public final FragmentManager manager;
    public final Fragment fragment;

    public FragmentRemovalListener(FragmentManager manager, Fragment fragment) {
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.remove(fragment);
        // commitAllowingStateLoss is used because the animation can end after the host has saved
        // its state, when a plain commit would throw IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
