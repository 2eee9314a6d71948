/*
 * Click handler that opens the URL fixed at construction outside the app through
 * Navigator.openExternalUrl, using the first-time-use activity as context.
 */
package app.ftu;

import android.view.View;

import com.calmetra.vodafonetv.view.ftu.FTUActivity;

import app.launch.Navigator;

public final class FtuLinkClickListener implements View.OnClickListener {
    public final FTUActivity activity;
    public final String url;

    public FtuLinkClickListener(FTUActivity activity, String str) {
        this.activity = activity;
        this.url = str;
    }

    @Override
    public final void onClick(View view) {
        Navigator.openExternalUrl(this.activity, this.url);
    }
}
