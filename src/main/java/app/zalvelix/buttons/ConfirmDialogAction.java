/*
 * Handles the confirming click of a delete dialog: it dismisses the dialog and starts the delete
 * described by the payload. The payload pairs a string with an inner pair of a RecordButton and
 * its delete option. A single delete first fetches the recording's info, and a series delete first
 * fetches the series' recordings. Each result goes to a consumer together with the string, option
 * and button, and each subscription is added to the view model's disposables. Any other option, or
 * an incomplete payload, only clears the button error.
 */
package app.zalvelix.buttons;

import android.util.Pair;
import android.view.View;

import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;

import app.presenter.view.ActionClickListener;
import app.catalog.Recording;
import app.catalog.RecordingStatus;
import app.catalog.SeriesInfo;
import app.catalog.list.AssetHolder;
import app.catalog.list.ContentAssetUI;
import app.data.handler.HandlerRegistry;
import app.dialog.ConfirmationDialog;
import app.presenter.view.LifecycleCallbacks;
import app.programme.button.RecordButton;
import app.recordings.query.RecordingRepository;
import app.recordings.query.SeriesRepository;
import app.settings.AppUtils2;
import app.zalvelix.callbacks.ButtonsSubscriptionConsumer;
import app.zalvelix.callbacks.ButtonsUpdateConsumer;
import recording.options.DeleteSeriesOption;
import recording.options.DeleteSingleOption;

import java.util.Arrays;
import java.util.List;

public class ConfirmDialogAction extends ActionClickListener {

  public final ZalveLixButtonsFragment fragment;
  public final ConfirmationDialog dialog;
  public final Pair payload;

  public ConfirmDialogAction(ZalveLixButtonsFragment fragment, LifecycleCallbacks host, boolean closeable,
      ConfirmationDialog dialog, Pair payload) {
    super(host, closeable);
    this.fragment = fragment;
    this.dialog = dialog;
    this.payload = payload;
  }

  @Override
  public void handleClick(View view) {
    // The dialog closes first, so it is gone whichever branch runs.
    dialog.dismiss();
    ZalveLixButtonsViewModel viewModel = fragment.buttonsViewModel;
    Pair request = payload;
    // Both the outer pair and the inner pair must pass isPairIncomplete; if either fails, control
    // falls through to clearing the error.
    if (!AppUtils2.isPairIncomplete(request)) {
      String first = (String) request.first;
      Pair target = (Pair) request.second;
      if (!AppUtils2.isPairIncomplete(target)) {
        Object option = target.second;
        if (option instanceof DeleteSingleOption) {
          RecordButton button = (RecordButton) target.first;
          DeleteSingleOption deleteOption = (DeleteSingleOption) option;
          ContentAssetUI asset = deleteOption.asset;
          // Precondition: the single-delete option's asset holds a Recording, or this cast throws.
          viewModel.addDisposable(viewModel.pvrRepository.fetchRecordingInfo((Recording) asset.mAsset)
              .subscribe(new ButtonsUpdateConsumer(viewModel, first, deleteOption, button)));
          // Returns so that clearButtonError(null, null) runs only when no delete was started.
          return;
        }
        if (option instanceof DeleteSeriesOption) {
          RecordButton button = (RecordButton) target.first;
          DeleteSeriesOption deleteOption = (DeleteSeriesOption) option;
          AssetHolder seriesAsset = deleteOption.seriesRecording;
          SeriesInfo series = seriesAsset.item;
          String channelId = "" + series.epgChannelId;
          HandlerRegistry.getSyncHandler();
          // Only ongoing and completed recordings of the series are requested, narrowed further by
          // series id, season number and channel id.
          List list = Arrays.asList(new RecordingStatus[]{RecordingStatus.Ongoing, RecordingStatus.Completed});
          String seriesId = series.seriesId;
          Integer seasonNumber = series.seasonNumber;
          viewModel.addDisposable(AppUtils2.applySchedulers(new SeriesRepository()
                  .fetchSeriesRecordings(new RecordingRepository(), list, seriesId, seasonNumber, channelId, null))
              .subscribe(new ButtonsSubscriptionConsumer(viewModel, first, deleteOption, button)));
          return;
        }
      }
    }
    viewModel.clearButtonError(null, null);
  }
}
