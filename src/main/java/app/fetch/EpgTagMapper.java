/*
 * Filters a channel guide response through EpgRepository.applyEpgFilter, using the
 * show-unsubscribed-channels setting and the stored option list, and returns the same response
 * object. It works like EpgFilterMapper but also holds a list of integers, which it hands to
 * CollectionJoiner.join before filtering.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.EpgRepository;

import app.remote.response.guide.ChannelListResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.util.text.CollectionJoiner;

import app.catalog.ParentalOption;

import java.util.List;

// Filters a channel schedule response and passes it downstream.
public final class EpgTagMapper implements io.reactivex.functions.Function<ChannelListResponse, ChannelListResponse> {
  public final EpgRepository repository;
  public final List<Integer> items;
  public final List<ParentalOption.OptionType> ids;

  public EpgTagMapper(final EpgRepository repository, final List<Integer> items,
      final List<ParentalOption.OptionType> ids) {
    this.repository = repository;
    this.items = items;
    this.ids = ids;
  }

  // Applies the filter setting and passes the same channel response downstream.
  @Override
  public final ChannelListResponse apply(final ChannelListResponse response) {
    final EpgRepository repository = this.repository;
    final List<Integer> items = this.items;
    final List<ParentalOption.OptionType> channelIds = this.ids;
    CollectionJoiner.join(items, Object::toString);
    AppUtils2.sizeOf(response.channels);
    // The setting is read on every call, so its current value applies to each emission.
    final boolean filterRequested = AppSettings.isShowUnsubscribedChannels();
    // Null goes where EpgUpdateMapper passes a ChannelGroup.
    repository.applyEpgFilter(response, filterRequested, channelIds, null);
    return response;
  }
}
