/*
 * Filters a channel guide response through the repository and passes the same object on, so the
 * mapper works as a map step in an RxJava chain. The show-unsubscribed-channels setting is read
 * from AppSettings on each call, not fixed when the mapper is built.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.EpgRepository;

import app.catalog.list.ProgramUI;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;

import app.catalog.ParentalOption;

import java.util.List;

// Filters a channel schedule response and passes it downstream.
public final class EpgFilterMapper implements io.reactivex.functions.Function<ChannelListResponse, ChannelListResponse> {
  public final EpgRepository repository;
  public final ProgramUI query;
  public final List<ParentalOption.OptionType> ids;

  public EpgFilterMapper(final EpgRepository repository, final ProgramUI query,
      final List<ParentalOption.OptionType> ids) {
    this.repository = repository;
    this.query = query;
    this.ids = ids;
  }

  // Applies the filter setting, then returns the same channel response downstream.
  @Override
  public final ChannelListResponse apply(final ChannelListResponse response) {
    final EpgRepository repository = this.repository;
    final List<ParentalOption.OptionType> channelStatuses = this.ids;
    AppUtils2.sizeOf(response.channels);
    // Because the setting is read for each response, a change takes effect on the next emission
    // without rebuilding the mapper.
    final boolean filterRequested = AppSettings.isShowUnsubscribedChannels();
    // Null goes where EpgUpdateMapper passes its ChannelGroup, and the stored option list is
    // passed as given.
    repository.applyEpgFilter(response, filterRequested, channelStatuses, null);
    return response;
  }
}
