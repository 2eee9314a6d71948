/*
 * Animator listener for the fade that LoginFragment.showField starts when moving to the password
 * step. At start it makes both inputs unfocusable, relabels firstButton as confirm and parks focus
 * on dividerView; at end it fades firstInput with its own set of the same duration and, once that
 * set finishes, posts FocusPasswordRunnable on the fragment's handler. Both outer callbacks return
 * early once binding is null, so a destroyed view is left alone.
 */
package app.ftu;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.vodafone.vtv.atv.es.R;

import app.ui.binding.SearchFormBinding;
import app.settings.AppUtils2;
import e.h.d.q.animation.NoOpAnimatorListener;
import app.image.loading.RailViewUtils;

public class UsernameFadeListener extends NoOpAnimatorListener {

    public final LoginFragment fragment;
    public final int duration;

    public UsernameFadeListener(LoginFragment fragment, int duration) {
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public void onAnimationEnd(@Nullable Animator animation) {
        if (fragment.binding == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        // Posting defers the focus change to a later turn of the handler's loop instead of running
        // it inside the animator callback; nothing is posted when handler is null.
        set.addListener(new NoOpAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                FocusPasswordRunnable runnable = new FocusPasswordRunnable(fragment);
                Handler handler = fragment.handler;
                if (handler != null) {
                    handler.post(runnable);
                }
            }
        });
        set.setDuration(duration);
        // Uses the same duration as the first fade, so a showField call with 0 completes both
        // stages at once.
        set.playTogether(AppUtils2.createFadeAnimators(true, fragment.binding.firstInput));
        set.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        SearchFormBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        fragment.binding.secondInput.setFocusable(false);
        fragment.binding.firstInput.setFocusable(false);
        fragment.binding.firstButton.setText(RailViewUtils.getString(R.string.common_button_confirm));
        // dividerView holds focus while neither input is focusable; it has to be made focusable
        // first, because requestFocus fails on a view that is not.
        fragment.binding.dividerView.setFocusable(true);
        fragment.binding.dividerView.requestFocus();
    }
}
