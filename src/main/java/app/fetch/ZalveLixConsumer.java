/*
 * Turns any result into a ContentResponse and publishes it on the repository's programmes subject,
 * paired with the stored ZalveLixCategory. The items come from whichever of four known result
 * types matches. Any other type is still published, with an empty item list.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.ZalveLixRepository;

import app.catalog2.BaseResponse;
import app.catalog2.ContentResponse;
import app.catalog.list.CategoryResponse;
import app.catalog.list.item.ZalveLixCategory;
import app.catalog.MenuItem;
import app.content.merge.ApiRequest;
import app.result.BaseResult;
import app.catalog.sync.NextEpisodeRepository;
import app.catalog.sync.ChannelPageLoader;
import app.catalog.sync.ProgramRepository;

import java.util.ArrayList;
import java.util.List;

// Collects the items of a programme info result and delivers them to repository consumers.
public final class ZalveLixConsumer implements io.reactivex.functions.Consumer<BaseResult> {
  public final ZalveLixRepository repository;
  public final ApiRequest.RequestMode requestType;
  public final MenuItem infoHolder;
  public final ZalveLixCategory sink;

  public ZalveLixConsumer(final ZalveLixRepository repository,
      final ApiRequest.RequestMode mode, final MenuItem infoHolder,
      final ZalveLixCategory sink) {
    this.repository = repository;
    this.requestType = mode;
    this.infoHolder = infoHolder;
    this.sink = sink;
  }

  // Copies the items of the known result types into the response payload.
  @Override
  public final void accept(final BaseResult result) {
    final ZalveLixRepository repository = this.repository;
    final ZalveLixCategory sink = this.sink;

    // Starts with an empty list, so result types that match no branch still publish a response
    // instead of failing.
    final ContentResponse response = new ContentResponse(result, new ArrayList<>());
    if (result instanceof ProgramRepository.ProgramResult) {
      response.items =
          new ArrayList<>(((ProgramRepository.ProgramResult) result).getDefaultItems());
    } else if (result instanceof ChannelPageLoader.ItemsPageResult) {
      response.items = new ArrayList<>(((ChannelPageLoader.ItemsPageResult) result).getItems());
    } else if (result instanceof ChannelPageLoader.ItemsPage) {
      // A page whose items field is null yields an empty list instead of making the ArrayList copy
      // throw NullPointerException.
      final List pageItems = ((ChannelPageLoader.ItemsPage) result).items;
      response.items = new ArrayList<>(pageItems == null ? new ArrayList() : pageItems);
    } else if (result instanceof NextEpisodeRepository.PageResponse) {
      response.items =
          new ArrayList<>(((NextEpisodeRepository.PageResponse) result).getChannels());
    }
    // Each branch copies its source list, so the published response never shares a list object
    // with the result it came from.
    repository.programmes.onNext(new CategoryResponse<>(sink, response));
  }
}
