/*
 * Binds the generic TV guide grid to this app's channel, programme and badge types, and its three
 * constructors forward unchanged to the matching superclass constructors for code and XML
 * inflation.
 */
package com.calmetra.vodafonetv.view.tvguide.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.calmetra.tvgrid.ui.TvGuideView;

import app.catalog.list.Badge;
import app.catalog.list.Channel;
import app.catalog.list.ProgramUI;

public final class ATVTVGuideView extends TvGuideView<Channel, ProgramUI, Badge> {

    public ATVTVGuideView(Context context) {
        super(context);
    }

    public ATVTVGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ATVTVGuideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
