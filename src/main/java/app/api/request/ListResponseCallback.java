package app.api.request;

import com.calmetra.vodafonetv.lib.exception.InvalidResponseException;

import app.session.model.list.SessionItemList;

import java.util.ArrayList;

public final class ListResponseCallback implements e.b.b.l_2.b_2
{
  public final ChannelFollowLoader.ChannelListResult result;
  public final g.a.o_2 callback;

  @Override
  public final void a(Object response)
  {
    ChannelFollowLoader.ChannelListResult result = this.result;
    g.a.o_2 callback = this.callback;
    ArrayList list = (SessionItemList)response;
    if (list != null)
      list.size();
    // An empty list still counts as success. Only a null response fails.
    if (list != null)
    {
      result.success = true;
      result.entries = list;
    }
    else
    {
      // The "Empty response" message is used for a null response, not for an empty list.
      InvalidResponseException error = new InvalidResponseException("Empty response");
      result.success = false;
      result.error = error;
      result.result = null;
    }
    ((g.a.v.e.d.a.a_2) callback).b(result);
  }

  public ListResponseCallback(ChannelFollowLoader.ChannelListResult result, g.a.o_2 callback)
  {
    this.result = result;
    this.callback = callback;
  }
}
