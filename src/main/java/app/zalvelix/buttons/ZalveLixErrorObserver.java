/*
 * Observer for button action failures, each delivered as a pair of the failed button and its
 * ErrorHolder. For a non-null button it tracks the error and shows an info notification. The
 * notification's title depends on the button type and, for record buttons, on the recording
 * option. It then tells the fragment that the action failed. Whatever arrives, even a null pair,
 * the buttons list is reset at the end.
 */
package app.zalvelix.buttons;

import android.util.Pair;

import androidx.lifecycle.Observer;

import com.vodafone.vtv.atv.es.R;

import app.catalog.ErrorHolder;
import app.catalog.list.ContentAssetUI;
import app.programme.button.WishlistButton;
import app.image.loading.RailViewUtils;
import app.programme.button.ZalveLixButton;
import app.programme.button.PurchaseButton;
import app.programme.button.RecordButton;
import app.programme.button.SubscribeFolderButton;
import app.programme.button.WatchOptionWrapper;
import recording.options.CancelSeriesOption;
import recording.options.CancelSingleOption;
import recording.options.DeleteSeriesOption;
import recording.options.DeleteSingleOption;
import recording.options.ProtectSingleOption;
import recording.options.RecordSeriesOption;
import recording.options.RecordSingleOption;
import recording.options.RecordingOption;
import recording.options.UnprotectSingleOption;

public final class ZalveLixErrorObserver implements Observer {

  public final ZalveLixButtonsFragment fragment;

  public ZalveLixErrorObserver(ZalveLixButtonsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onChanged(Object o) {
    Pair pair = (Pair) o;
    // A null pair, or a pair with a null button, skips tracking, messages and the failure
    // callback.
    if (pair != null) {
      Object first = pair.first;
      if (first != null) {
        ((ZalveLixButton) first).getClass().getSimpleName();
        // Tracking runs before any notification, and for every button type, including types that
        // get no message below.
        fragment.trackError((ZalveLixButton) pair.first, (ErrorHolder) pair.second);
        Object button = pair.first;
        if (button instanceof RecordButton) {
          RecordButton recordButton = (RecordButton) button;
          ErrorHolder error = (ErrorHolder) pair.second;
          RecordingOption option = recordButton.getRecordingOption();
          // Only the recording option picks the title, and the message body is the error text. A
          // record button whose option matches none of these shows no notification but is still
          // reported as failed.
          if (option instanceof CancelSeriesOption) {
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_canceling_series),
                RailViewUtils.getStringValue(error));
          } else if (option instanceof CancelSingleOption) {
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_canceling_program),
                RailViewUtils.getStringValue(error));
          } else if (option instanceof DeleteSingleOption) {
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_deleting_program),
                RailViewUtils.getStringValue(error));
          } else if (option instanceof DeleteSeriesOption) {
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_deleting_series),
                RailViewUtils.getStringValue(error));
          } else if (option instanceof RecordSingleOption) {
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_recording_program),
                RailViewUtils.getStringValue(error));
          } else if (option instanceof RecordSeriesOption) {
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_recording_series),
                RailViewUtils.getStringValue(error));
          } else if (option instanceof ProtectSingleOption) {
            // Protect and unprotect failures share one title.
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_recording_protection),
                RailViewUtils.getStringValue(error));
          } else if (option instanceof UnprotectSingleOption) {
            fragment.showInfoNotification(RailViewUtils.getString(R.string.error_title_problem_recording_protection),
                RailViewUtils.getStringValue(error));
          }
        } else if (button instanceof WatchOptionWrapper) {
          WatchOptionWrapper watchOption = (WatchOptionWrapper) button;
          ErrorHolder error = (ErrorHolder) pair.second;
          // The title is null when the option has no asset; getFormattedValue then receives null
          // as its second argument.
          ContentAssetUI asset = watchOption.getOptionData().getAssetOption();
          String title = asset != null ? asset.getTitle() : null;
          fragment.showInfoNotification(RailViewUtils.getString(R.string.common_error_msg_title),
              RailViewUtils.getFormattedValue(error, title));
        } else if (button instanceof WishlistButton) {
          fragment.showInfoNotification(RailViewUtils.getString(R.string.common_error_msg_title),
              RailViewUtils.getStringValue((ErrorHolder) pair.second));
        } else if (button instanceof PurchaseButton) {
          // A purchase failure is the only case here that also reloads the programme info.
          ErrorHolder error = (ErrorHolder) pair.second;
          fragment.showInfoNotification(RailViewUtils.getString(R.string.programme_information_button_rent),
              RailViewUtils.getStringValue(error));
          // The programme info reloads only after the message has been requested.
          fragment.refreshZalveLix();
        } else if (button instanceof SubscribeFolderButton) {
          SubscribeFolderButton subscribeButton = (SubscribeFolderButton) button;
          ErrorHolder error = (ErrorHolder) pair.second;
          // The folder title is formatted into the notification title, so getFolderAsset must not
          // return null here.
          fragment.showInfoNotification(RailViewUtils.getFormattedString(R.string.programme_information_button_subscribe_to,
              subscribeButton.getFolderAsset().getTitle()), RailViewUtils.getStringValue(error));
        }
        // Called for every non-null button, whether or not a notification was shown, after any
        // notification.
        fragment.onButtonActionFailed((ZalveLixButton) pair.first, (ErrorHolder) pair.second);
      }
    }
    // Placed outside the null checks, so an empty pair or a null button still resets the list; the
    // view binding must exist at this point.
    fragment.viewBinding.buttonsList.resetState(false);
  }
}
