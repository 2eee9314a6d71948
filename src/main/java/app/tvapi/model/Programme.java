/*
 * Gson model of one EPG programme entry, read from upper-case keys such as "EPG_ID" and
 * "START_DATE". Dates, status and media id stay raw strings. Tags come as an array of
 * KeyValuePair, metadata as a string map and pictures as a list of PictureInfo. Getters and
 * setters pass the stored objects straight through, and toString prints a short summary of
 * identifying fields.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.session.model.StringMap;

    public class Programme {

    /**
     * Dates are kept exactly as the JSON strings; nothing here parses or compares them.
     */
    @SerializedName("CREATE_DATE")
    private String createDate;

    @SerializedName("DESCRIPTION")
    private String description;

    @SerializedName("END_DATE")
    private String endDate;

    /**
     * Int ids read as 0 when their key is missing.
     */
    @SerializedName("EPG_CHANNEL_ID")
    private int channelId;

    @SerializedName("EPG_ID")
    private int epgId;

    @SerializedName("EPG_IDENTIFIER")
    private String epgIdentifier;

    @SerializedName("EPG_Meta")
    private StringMap meta;

    @SerializedName("EPG_PICTURES")
    private List<PictureInfo> pictures;

    @SerializedName("GROUP_ID")
    private int groupId;

    @SerializedName("NAME")
    private String name;

    @SerializedName("PIC_URL")
    private String picUrl;

    @SerializedName("START_DATE")
    private String startDate;

    @SerializedName("STATUS")
    private String status;

    /**
     * Unlike the Meta map, tags arrive as a JSON array of objects with "Key" and "Value", which
     * keeps duplicate keys and their order.
     */
    @SerializedName("EPG_TAGS")
    private KeyValuePair[] tags;

    /**
     * Read under the lowercase key "media_id" as a String, whereas MediaObject holds its media id
     * as an int.
     */
    @SerializedName("media_id")
    private String mediaId;

    public int getEpgId() {
        return epgId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDescription() {
        return description;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getChannelId() {
        return channelId;
    }


    public String getEpgIdentifier() {
        return epgIdentifier;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public StringMap getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<PictureInfo> getPictures() {
        return pictures;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the array itself, so writing into it changes this programme's tags.
     */
    public KeyValuePair[] getTags() {
        return tags;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public void setEpgId(int epgId) {
        this.epgId = epgId;
    }

    public void setEpgIdentifier(String epgIdentifier) {
        this.epgIdentifier = epgIdentifier;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMeta(StringMap meta) {
        this.meta = meta;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPictures(List<PictureInfo> picInfo) {
        this.pictures = picInfo;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(KeyValuePair[] tags) {
        this.tags = tags;
    }

    @Override
    public String toString() {
        // Prints only epgId, epgIdentifier, name, startDate and mediaId, each in single quotes,
        // e.g. Programme{epgId='5', epgIdentifier='null', name='News', startDate='x',
        // mediaId='null'}; null fields print as null.
        return "Programme{" +
                "epgId='" + epgId + '\'' +
                ", epgIdentifier='" + epgIdentifier + '\'' +
                ", name='" + name + '\'' +
                ", startDate='" + startDate + '\'' +
                ", mediaId='" + mediaId + '\'' +
                '}';
    }
}
