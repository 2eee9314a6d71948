/*
 * Defers AppUtils2.updateView on one view until this runnable is run.
 */
package app.launch;

import android.view.View;

import app.settings.AppUtils2;

public final class ViewRunnable implements Runnable {
    public final View view;

    public ViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        AppUtils2.updateView(this.view);
    }
}
