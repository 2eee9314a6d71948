/*
 * Confirms the environment picked in the selector. It marks the library app ready, stores an
 * environment built from the chosen id as the selected country, and starts the library with that
 * id. It then posts to the view model's result LiveData so that its observers can end the
 * selector.
 */
package app.ftu;

import android.view.View;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;
import com.calmetra.vodafonetv.viewmodel.ftu.EnvSelectorViewModel;

import app.access.control.DeviceStateManager;
import app.catalog.BackendEnvironment;
import app.settings.SettingsUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EnvSelectorConfirmClickListener implements View.OnClickListener {
    public final EnvSelectorActivity activity;

    public EnvSelectorConfirmClickListener(EnvSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnvSelectorActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EnvSelectorViewModel envSelectorViewModel = activity.viewModel;
        if (envSelectorViewModel != null) {
            BackendEnvironment environment2 = activity.getEnvironment();
            // getEnvironment may return null; this check throws rather than storing or starting a
            // missing environment.
            Intrinsics.checkNotNull(environment2);
            Intrinsics.checkNotNullParameter(environment2, "environment");
            VodafoneTVLibApp.setReady(true);
            DeviceStateManager.saveSelectedCountry(SettingsUtils.createEnvironment(environment2.id));
            VodafoneTVLibApp.startWithEnvironment(environment2.id);
            // The posted value is null and carries no data, so it acts only as a signal. postValue
            // also lets this run off the main thread.
            envSelectorViewModel.resultLiveData.postValue(null);
            return;
        }
        // Reached only when the view model was never assigned. The call always throws, so the
        // throw after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("envSelectorViewModel");
        throw null;
    }
}
