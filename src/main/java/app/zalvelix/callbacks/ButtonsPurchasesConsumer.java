/*
 * Consumes a VOD items response for programmeId, delivered through a SeriesProgrammeSource. On
 * success it prepares the items and keeps them as the extra contents of the shared
 * ProgrammeButtonsState. A failure is posted through the view model. The purchases step for
 * programmeId is removed from the state whether the call succeeded or not.
 */
package app.zalvelix.callbacks;

import app.catalog.ContentItem;
import e.h.d.l.f.u.vod.VodItemsResponse;
import app.settings.AppUtils2;
import app.programme.button.ProgrammeButtonsState;
import com.calmetra.vodafonetv.viewmodel.zalvelix.ZalveLixButtonsViewModel;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class ButtonsPurchasesConsumer implements Consumer {

  public final SeriesProgrammeSource source;

  public final String programmeId;

  public ButtonsPurchasesConsumer(SeriesProgrammeSource source, String programmeId) {
    this.source = source;
    this.programmeId = programmeId;
  }

  @Override
  public final void accept(Object o) {
    VodItemsResponse response = (VodItemsResponse) o;
    ZalveLixButtonsViewModel viewModel = source.viewModel;
    if (response.success) {
      // Items are prepared before they are stored.
      AppUtils2.prepareItems(response.items);
      ProgrammeButtonsState state = viewModel.holder;
      List<ContentItem> items = response.items;
      synchronized (state) {
        // Under the state lock, the items are stored only if the state still belongs to
        // programmeId and the list is non-empty; an empty result leaves any earlier extra contents
        // in place.
        if (state.isProgramme(programmeId) && !AppUtils2.isEmptyList(items)) {
          state.extraContents = items;
        }
      }
    } else {
      viewModel.postError(response);
    }
    // Runs on both paths, so a failed purchases call still clears its step.
    viewModel.holder.removeId(programmeId, "GET_PURCHASES");
  }
}
