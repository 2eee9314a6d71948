/*
 * Volley listener that stores a SessionItemList response as the entries of a ChannelListResult and
 * completes the emitter. A null response becomes a failure carrying an "Empty response" error.
 */
package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.session.model.list.SessionItemList;

import java.util.ArrayList;

public final class ListResponseCallback implements com.android.volley.Response.Listener
{
  public final ChannelFollowLoader.ChannelListResult result;
  public final io.reactivex.SingleEmitter callback;

  @Override
  public final void onResponse(Object response)
  {
    ChannelFollowLoader.ChannelListResult result = this.result;
    io.reactivex.SingleEmitter callback = this.callback;
    ArrayList list = (SessionItemList)response;
    if (list != null)
      list.size();
    if (list != null)
    {
      result.success = true;
      // An empty list still counts as success; only a null response fails.
      result.entries = list;
    }
    else
    {
      InvalidResponseException error = new InvalidResponseException("Empty response");
      result.success = false;
      result.error = error;
      result.result = null;
    }
    callback.onSuccess(result);
  }

  public ListResponseCallback(ChannelFollowLoader.ChannelListResult result, io.reactivex.SingleEmitter callback)
  {
    this.result = result;
    this.callback = callback;
  }
}
