package app.api.request;

import java.util.ArrayList;

import g.a.o_2;
import g.a.q;

/**
 * Each run fetches channelId from index 0 into a new empty list.
 */
public final class FetchListTask implements q {
  public final ProgramSource source;
  public final int channelId;

  public FetchListTask(ProgramSource source, int channelId) {
    this.source = source;
    this.channelId = channelId;
  }

  @Override public final void a(o_2 emitter) {
    source.fetch(emitter, channelId, 0, new ArrayList<>());
  }
}
