/*
 * Pairs a channel number with a linear channel id within a region's channel list; both read 0 if
 * absent.
 */
package region;

import com.google.gson.annotations.SerializedName;

public class LinearChannelSetting
{
    @SerializedName("channelNumber")    private int channelNumber;
    @SerializedName("linearChannelId")  private int linearChannelId;


    public int getChannelNumber() {
        return channelNumber;
    }

    public int getLinearChannelId() {
        return linearChannelId;
    }
}
