/*
 * Shows the My TV GDPR opt-in notification on the owning fragment each time the observed event
 * fires, but only while ContentUtils reports that opt-in is still required.
 */
package e.h.d.s.medialibrary.items;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;
import app.settings.ContentUtils;

/**
 * Observer to bind notice.
 */
public final class GdprNoticeObserver implements Observer<Void> {
    public final MyTvFragment owner;

    /**
     * Constructor
     *
     * @param owner the caller.
     */
    public GdprNoticeObserver(final MyTvFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(final Void unused) {
        // Bind panel if needed.
        if (ContentUtils.isGdprOptInRequired()) {
            // Title and subtitle are read from string resources on each event.
            owner.showInfoNotification(RailViewUtils.getString(R.string.notification_mytv_gdpr_optin_title),
                    RailViewUtils.getString(R.string.notification_mytv_gdpr_optin_subtitle));
        }
    }
}
