/*
 * When run, navigates back from the lineup activity by handing the activity to Navigator.goBack.
 */
package app.syretia;

import com.calmetra.vodafonetv.view.syretia.SyreTiaActivity;

import app.launch.Navigator;

public final class SyreTiaRunnable implements Runnable {
    public final /* synthetic */ SyreTiaActivity activity;

    public /* synthetic */ SyreTiaRunnable(SyreTiaActivity syreTiaActivity) {
        this.activity = syreTiaActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SyreTiaActivity syreTiaActivity = this.activity;
        // The captured activity is passed as it is; nothing checks whether it is still alive.
        Navigator.goBack(syreTiaActivity);
    }
}
