package app.ftu;

import com.calmetra.vodafonetv.viewmodel.BaseViewModel;

/**
 * Callback for the playback configs loaded by the {@link IntroFragment}.
 */
public final class ViewModelLoadCallback implements BaseViewModel.LifecycleCallback {
    /**
     * The fragment whose onResume started the playback config load.
     */
    public final IntroFragment fragment;

    public ViewModelLoadCallback(IntroFragment fragment) {
        this.fragment = fragment;
    }
}
