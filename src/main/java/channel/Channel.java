/*
 * Gson model of one channel record: name and description, an active flag, an order string,
 * per-language name and description lists, a map from string keys to string lists, and asset
 * metadata, with the numeric id inherited from ChannelBase.
 */
package channel;

import com.google.gson.annotations.SerializedName;

import com.tv.client.kaltura.api.model.asset.KalturaAssetMetas;

import java.util.List;
import java.util.Map;

public class Channel extends  ChannelBase
{
    @SerializedName("description") public String description;
    @SerializedName("isActive")   public boolean isActive;
    @SerializedName("order")      public String order;
    @SerializedName("name")       public String name;

    @SerializedName("multilingualName") public List<Map<String,String>> multilingualName;
    @SerializedName("multilingualDescription") public List<Map<String,String>> multilingualDescription;
    @SerializedName("tags") public Map<String,List<String>> tags;
    @SerializedName("metaData") public KalturaAssetMetas metaData;
}
