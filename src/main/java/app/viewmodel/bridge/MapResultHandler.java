/*
 * Rx consumer that takes a Map result and schedules a PlayerInitRunnable built from it onto the UI
 * thread of the IntroFragment reached through the stored callback.
 */
package app.viewmodel.bridge;

import androidx.fragment.app.FragmentActivity;

import app.ftu.IntroFragment;
import app.ftu.PlayerInitRunnable;
import app.ftu.ViewModelLoadCallback;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;

import io.reactivex.functions.Consumer;
import java.util.Map;

public final class MapResultHandler implements Consumer {
    public final BaseViewModel.LifecycleCallback callback;

    public MapResultHandler(final BaseViewModel.LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object accept) {
        BaseViewModel.LifecycleCallback lifecycleCallback = this.callback;
        Map map = (Map) accept;
        // The callback must be a ViewModelLoadCallback. Any other LifecycleCallback makes this
        // cast throw ClassCastException.
        IntroFragment fragment = ((ViewModelLoadCallback) lifecycleCallback).fragment;
        PlayerInitRunnable runnable = new PlayerInitRunnable(fragment, map);
        FragmentActivity activity = fragment.getActivity();
        // If the fragment has no activity or its activity is not a BaseActivity, the runnable is
        // created but never run.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).runOnUiThread(runnable);
        }
    }
}
