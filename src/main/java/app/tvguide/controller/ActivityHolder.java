/*
 * Wraps a TVGuideActivity as an ActivityCallback, exposing it through one final public field.
 */
package app.tvguide.controller;

import com.calmetra.vodafonetv.view.tvguide.TVGuideActivity;

import app.tvguide.callback.ActivityCallback;

public class ActivityHolder implements ActivityCallback {

    public final TVGuideActivity activity;

    public ActivityHolder(TVGuideActivity activity) {
        this.activity = activity;
    }
}
