package app.api.request;

import g.a.o_2;
import g.a.q;

/**
 * Fetches EPG data for one channel, the start to end window and the given page, with an empty
 * final argument.
 */
public final class FetchPageTask implements q {
  public final EpgFetcher fetcher;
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

  @Override public final void a(o_2 emitter) {
    fetcher.fetchEpgForChannel(emitter, channelId, start, end, page, "");
  }
}
