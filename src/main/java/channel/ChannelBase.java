/*
 * Channel reference reduced to its JSON id, on top of ResponseBase fields.
 */
package channel;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

public class ChannelBase extends Response.ResponseBase {
    @SerializedName("id") public int id;
}
