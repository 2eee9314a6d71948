/*
 * Hands each loaded channel guide response to EpgRepository.syncChannelEpgs, together with the
 * PlaybackSessionCache and option list fixed at construction. It then emits that same response, so
 * it works as a side-effect step inside a map operator.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.EpgRepository;

import app.catalog.list.cache.PlaybackSessionCache;
import app.remote.response.guide.ChannelListResponse;

import app.catalog.ParentalOption;

import java.util.List;

// Hands the loaded guide response to the repository and passes it on unchanged.
public final class EpgLoadMapper implements io.reactivex.functions.Function<ChannelListResponse, ChannelListResponse> {
  public final EpgRepository repository;
  public final PlaybackSessionCache query;
  public final List<ParentalOption.OptionType> ids;

  public EpgLoadMapper(final EpgRepository repository, final PlaybackSessionCache query,
      final List<ParentalOption.OptionType> ids) {
    this.repository = repository;
    this.query = query;
    this.ids = ids;
  }

  @Override
  public final ChannelListResponse apply(final ChannelListResponse response) {
    final EpgRepository repository = this.repository;
    final PlaybackSessionCache query = this.query;
    final List<ParentalOption.OptionType> channelStatuses = this.ids;
    // The response goes last, after the cache and the option list. Any exception thrown here
    // reaches the stream as an error instead of an emission.
    repository.syncChannelEpgs(query, channelStatuses, response);
    return response;
  }
}
