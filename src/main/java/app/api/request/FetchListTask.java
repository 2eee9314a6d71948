/*
 * Turns ProgramSource.fetchChannelsPage into a Single. Every subscription starts with 0 and a new
 * empty ArrayList, so lists from earlier subscriptions never carry over.
 */
package app.api.request;

import java.util.ArrayList;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public final class FetchListTask implements SingleOnSubscribe {
  public final ProgramSource source;
  public final int channelId;

  public FetchListTask(ProgramSource source, int channelId) {
    this.source = source;
    this.channelId = channelId;
  }

  @Override public final void subscribe(SingleEmitter emitter) {
    source.fetchChannelsPage(emitter, channelId, 0, new ArrayList<>());
  }
}
