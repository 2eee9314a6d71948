/*
 * Runs the deep-link countdown label in a mini pi view and, when time runs out, hands control back
 * to the playback activity. onTick writes text only in the last five seconds. onFinish clears the
 * label; outside the trailer activity it also updates the mini pi, clears its deep-link flag and
 * asks the activity to load the next playable.
 */
package playback.minipi;

import android.os.CountDownTimer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.PlaybackActivity;
import com.calmetra.vodafonetv.view.playback.TrailerPlaybackActivity;
import com.calmetra.vodafonetv.view.playback.minipi.MiniPiView;

import app.image.loading.RailViewUtils;
import app.playback.handlers.MiniPiListener;

/** Countdown shown in the mini pi view for a deep link; shows the last five seconds. */
public class DeepLinkCountdownTimer extends CountDownTimer {
    public final MiniPiView view;

    public DeepLinkCountdownTimer(MiniPiView view, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.view = view;
    }

    @Override
    public void onFinish() {
        view.binding.countdownText.setText("");
        PlaybackActivity activity = ((MiniPiListener) view.listener).activity;
        // A trailer activity gets only the cleared label and keeps its current playback.
        if (!(activity instanceof TrailerPlaybackActivity)) {
            activity.handleMiniPiKey(4, true);
            activity.viewHolder.miniPiView.setIsComingFromDeeplink(false);
            activity.loadNextPlayable();
        }
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so the +1 rounds up. For example, 4200 ms left shows 5, and
        // 800 ms left shows 1, so the label never reads zero while ticking.
        long secondsLeft = (l / 1000) + 1L;
        if (secondsLeft <= 5L) {
            // The singular string is used only at one second left; two to five seconds use the
            // plural string.
            String fmt = RailViewUtils.getFormattedString(
                    secondsLeft <= 1L
                            ? R.string.programme_information_deep_link_in_countdown_in_second
                            : R.string.programme_information_deep_link_in_countdown_in_seconds,
                    secondsLeft);

            view.binding.countdownText.setText(fmt);
        }
    }
}
