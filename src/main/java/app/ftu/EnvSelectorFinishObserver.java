/*
 * Ends the environment selector on any change of the observed LiveData and ignores the posted
 * value. If the selector is the root of its task, it launches the splash screen and starts the
 * library with the chosen environment id. Otherwise it only navigates back to the screen below.
 */
package app.ftu;


import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;

import app.catalog.BackendEnvironment;
import app.launch.Navigator;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class EnvSelectorFinishObserver implements Observer {
    public final EnvSelectorActivity activity;

    public EnvSelectorFinishObserver(EnvSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EnvSelectorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A task root has no screen beneath it to return to, so the splash is launched instead of
        // going back.
        if (activity.isTaskRoot()) {
            Navigator.launchSplash(activity, true, null);
            BaseViewModel baseViewModel = activity.viewModel;
            if (baseViewModel != null) {
                BackendEnvironment environment2 = activity.getEnvironment();
                Intrinsics.checkNotNull(environment2);
                Intrinsics.checkNotNullParameter(environment2, "envSelected");
                // Only checks that sessionSettings is not null; its value is not used afterwards.
                Objects.requireNonNull(baseViewModel.sessionSettings);
                String str = environment2.id;
                // On the main thread the load runs on the io scheduler so it cannot block the UI.
                // From any other thread it runs inline (skipped without a lib instance).
                VodafoneTVLibApp.startWithEnvironment(str);
            } else {
                // The splash launch above has already run when this throws, but the environment is
                // not started.
                Intrinsics.throwUninitializedPropertyAccessException("envSelectorViewModel");
                throw null;
            }
        } else {
            Navigator.goBack(activity);
        }
    }
}
