/*
 * Builds and shows a subscription confirmation dialog for a channel. The emitted pair holds the
 * channel first and its folder second, and the folder's subscription price chooses the message
 * text. The yes, no and back-press handlers all share the same dialog instance, and the yes
 * handler also receives the whole pair.
 */
package app.playback.handlers;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;
import com.calmetra.vodafonetv.view.playback.LivePlaybackActivity;

import app.catalog.Folder;
import app.catalog.Price;
import app.catalog.list.Channel;
import app.dialog.BaseMessageDialog;
import app.dialog.ConfirmationDialog;
import app.image.loading.RailViewUtils;
import app.settings.ContentUtils;

public final class SubscribeDialogObserver implements Observer {
    public final LivePlaybackActivity activity;

    public SubscribeDialogObserver(LivePlaybackActivity livePlaybackActivity) {
        this.activity = livePlaybackActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LivePlaybackActivity livePlaybackActivity = this.activity;
        Pair pair = (Pair) obj;
        ConfirmationDialog dialog = new ConfirmationDialog(livePlaybackActivity);
        // The folder must carry a subscription price object, but the price inside it may be null;
        // a null price selects the message without a price.
        Price price = ((Folder) pair.second).subscriptionPrice.price;
        String message;
        if (price != null) {
            Pair formattedPrice = ContentUtils.formatPrice(price);
            // formatPrice returns a flag and a formatted amount. When the flag is true the amount
            // is shown alone; otherwise the price's currency name is added as a separate argument.
            message = ((Boolean) formattedPrice.first).booleanValue()
                    ? RailViewUtils.getFormattedString(R.string.confirm_message_subscribe_to_channel_price,
                    ((Channel) pair.first).getName(), formattedPrice.second)
                    : RailViewUtils.getFormattedString(R.string.confirm_message_subscribe_to_channel_price_localized,
                    ((Channel) pair.first).getName(), price.currency.currencyName, formattedPrice.second);
        } else {
            message = RailViewUtils.getFormattedString(R.string.confirm_message_subscribe_to_channel,
                    ((Channel) pair.first).getName());
        }
        dialog.setup(R.drawable.bg_standard_transparent,
                RailViewUtils.getFormattedString(R.string.programme_information_button_subscribe_to,
                        ((Channel) pair.first).getName()), message,
                RailViewUtils.getString(R.string.common_button_yes),
                new SubscribeClickListener(livePlaybackActivity, livePlaybackActivity, true, dialog, pair),
                RailViewUtils.getString(R.string.common_button_no),
                new SubscribeCancelClickListener(livePlaybackActivity, livePlaybackActivity, true, dialog),
                new SubscribeDialogDismissListener(livePlaybackActivity, dialog));
        BaseMessageDialog.show(livePlaybackActivity, dialog);
    }
}
