package app.ftu;

import android.os.Looper;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.lib.VodafoneTVLibApp;
import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;
import com.calmetra.vodafonetv.viewmodel.BaseViewModel;

import app.catalog.Environment2;
import app.init.VodafoneTvLibTask;
import app.launch.Navigator;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableFromCallable;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reacts to the environment selector finishing. A root task restarts through the splash and loads
 * the chosen environment; otherwise it only goes back.
 */
public final class EnvSelectorFinishObserver implements Observer {
    public final EnvSelectorActivity activity;

    public EnvSelectorFinishObserver(EnvSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        EnvSelectorActivity activity = this.activity;
        int i = EnvSelectorActivity.defaultFlags;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only a task-root activity has no previous screen to return to, so it relaunches the
        // splash itself.
        if (activity.isTaskRoot()) {
            Navigator.launchSplash(activity, true, null);
            BaseViewModel baseViewModel = activity.viewModel;
            if (baseViewModel != null) {
                Environment2 environment2 = activity.environment;
                // Throws if no environment was picked, because its id is read below.
                Intrinsics.checkNotNull(environment2);
                Intrinsics.checkNotNullParameter(environment2, "envSelected");
                // Throws if the view model has no session settings, before any load starts.
                Objects.requireNonNull(baseViewModel.sessionSettings);
                String str = environment2.id;
                VodafoneTVLibApp.Launcher launcher = VodafoneTVLibApp.Companion;
                // On the main thread the load runs on the io scheduler so it cannot block the UI.
                // From any other thread it runs inline.
                if (Intrinsics.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    // Load the environment off the main thread
                    VodafoneTvLibTask vodafoneTvLibTask = new VodafoneTvLibTask(str);
                    Observable observableFromCallable = new ObservableFromCallable<>(vodafoneTvLibTask);
                    Scheduler io = Schedulers.io();
                    observableFromCallable.subscribeOn(io).observeOn(io).subscribe();
                } else {
                    VodafoneTVLibApp vodafoneTVLibApp = VodafoneTVLibApp.instance;
                    // With no lib instance, the load is skipped without error.
                    if (vodafoneTVLibApp != null) {
                        vodafoneTVLibApp.loadEnvironment(str);
                    }
                }
            } else {
                // Reached only when the view model was never assigned; this path always throws.
                Intrinsics.throwUninitializedPropertyAccessException("envSelectorViewModel");
                throw null;
            }
        } else {
            Navigator.goBack(activity);
        }
    }
}
