/*
 * Turns EpgFetcher.fetchEpgForChannel into a Single for one channel, time range and page, all
 * fixed when the task is built.
 */
package app.api.request;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FetchPageTask implements SingleOnSubscribe {
  public final EpgFetcher fetcher;
  /**
   * This is boxed, so it may be null, and it is passed on unchecked.
   */
  public final Integer channelId;
  public final long start;
  public final long end;
  public final int page;

  public FetchPageTask(EpgFetcher fetcher, Integer channelId, long start, long end, int page) {
    this.fetcher = fetcher;
    this.channelId = channelId;
    this.start = start;
    this.end = end;
    this.page = page;
  }

  @Override public final void subscribe(SingleEmitter emitter) {
    fetcher.fetchEpgForChannel(emitter, channelId, start, end, page, "");
  }
}
