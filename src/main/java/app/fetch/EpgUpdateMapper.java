/*
 * Filters a channel guide response for one channel category and re-emits the same response. Unlike
 * the other EPG filter mappers, it passes its ChannelGroup to applyEpgFilter and makes the
 * show-unsubscribed setting depend on the category type.
 */
package app.fetch;

import com.calmetra.vodafonetv.repository.EpgRepository;

import app.catalog.ChannelCategory;
import app.remote.response.guide.ChannelListResponse;
import app.settings.AppSettings;
import app.settings.AppUtils2;
import app.settings.ChannelGroup;

import app.catalog.ParentalOption;

import java.util.List;

// Applies the repository's EPG filter to a channel schedule response.
public final class EpgUpdateMapper implements io.reactivex.functions.Function<ChannelListResponse, ChannelListResponse> {
  public final EpgRepository repository;
  /**
   * The type of this category is read on each call and decides whether the show-unsubscribed
   * setting is honoured.
   */
  public final ChannelCategory scheduler;
  public final List<ParentalOption.OptionType> channels;
  public final ChannelGroup timer;

  public EpgUpdateMapper(final EpgRepository repository, final ChannelCategory category,
      final List<ParentalOption.OptionType> channels, final ChannelGroup timer) {
    this.repository = repository;
    this.scheduler = category;
    this.channels = channels;
    this.timer = timer;
  }

  // Filters the response and returns the same channel response downstream.
  @Override
  public final ChannelListResponse apply(final ChannelListResponse response) {
    final EpgRepository repository = this.repository;
    final ChannelCategory scheduler = this.scheduler;
    final List<ParentalOption.OptionType> channels = this.channels;
    final ChannelGroup timer = this.timer;
    scheduler.getSafeId();
    AppUtils2.sizeOf(response.channels);
    // The most watched category never applies the setting.
    final boolean filterRequested =
        !ChannelCategory.CategoryType.MOST_WATCHED.equals(scheduler.getType())
            && AppSettings.isShowUnsubscribedChannels();
    // For example, with the setting on, a MOST_WATCHED category passes false and any other type
    // passes true; with the setting off, every category passes false.
    repository.applyEpgFilter(response, filterRequested, channels, timer);
    return response;
  }
}
