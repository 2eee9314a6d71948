package app.ftu;

import com.vodafone.vtv.atv.es.R;

import app.image.loading.RailViewUtils;

/**
 * ({@link Runnable}) that sets the default error text to be displayed when the intro video can't be played
 */
public final class ShowDefaultErrorRunnable implements Runnable {
    public final IntroFragment fragment;

    public ShowDefaultErrorRunnable(IntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // This sets the label text. It always arrives through showPlayFallback's runOnUiThread, so
        // it runs on the UI thread.
        fragment.binding.labelText.setText(RailViewUtils.getString(R.string.error_message_default_play_content));
    }
}
