/*
 * Click handler for the OK button of the privacy error dialog. It only fades the privacy views
 * back in.
 */
package app.ftu;

import android.view.View;

public final class PrivacyShowClickListener implements View.OnClickListener {
    public final PrivacyFragment fragment;

    public PrivacyShowClickListener(PrivacyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.animateViews(true);
    }
}
