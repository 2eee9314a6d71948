/*
 * Click handler that ends the environment selector by closing its whole task through
 * Navigator.closeTask.
 */
package app.ftu;

import android.view.View;

import com.calmetra.vodafonetv.view.ftu.EnvSelectorActivity;

import app.launch.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class EnvSelectorCloseClickListener implements View.OnClickListener {
    public final EnvSelectorActivity activity;

    public EnvSelectorCloseClickListener(EnvSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        EnvSelectorActivity activity = this.activity;
        // Throws when the listener was built without an activity, so a missing activity fails
        // before any navigation.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Navigator.closeTask(activity);
    }
}
