/*
 * Each item emitted by the observed data is cast to ErrorHolder and handed to the media library
 * activity's openItem, tagged with the RailsNavigation trigger so the opening counts as rail
 * navigation.
 */
package app.medialibrary.ui;

import androidx.lifecycle.Observer;

import com.calmetra.vodafonetv.view.BaseActivity;
import com.calmetra.vodafonetv.view.medialibrary.MediaLibraryActivity;

import analytics.events.model.Trigger;
import app.catalog.ErrorHolder;

import kotlin.jvm.internal.Intrinsics;

// Opens the observed item from the media library rails.
public final class MediaLibraryNavObserver implements Observer
{
    public final MediaLibraryActivity activity;

    @Override
    public final void onChanged(final Object obj)
    {
        final BaseActivity activity = this.activity;
        // A value of any other type throws ClassCastException here, before any navigation starts.
        final ErrorHolder error = (ErrorHolder) obj;
        // A null activity throws NullPointerException here instead of inside openItem.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.openItem(error, Trigger.RailsNavigation);
    }

    public MediaLibraryNavObserver(final MediaLibraryActivity activity)
    {
        this.activity = activity;
    }
}
