/*
 * Rebinds the activity's programme details whenever the observed grid selection changes, casting
 * each delivered value to IndexPath for bindProgramme.
 */
package app.tvguide.controller;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.tvguide.indexpath.IndexPath;

public final class SelectedIndexPathObserver implements Observer {
    private final TVGuideActivity activity;

    public SelectedIndexPathObserver(TVGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        this.activity.bindProgramme((IndexPath) obj);
    }
}
