package com.calmetra.vodafonetv.lib.realm.model;

import androidx.annotation.NonNull;

import app.access.control.TimeProvider;
import app.catalog.Channel;
import app.catalog.Identifiable;
import app.catalog.ProfileChannel;
import app.common.RealmHelpers;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * Realm object used to keep the channel information that is dependent on the user, like position,
 * visibility and other.
 *
 */
@RealmClass
public class ChannelProfileInfoRealm extends RealmObject {

    private static final String TAG = "ChannelProfileInfoRealm";

    /**
     * Built by getPrimaryKey from profileId and the channel id, so there is one row per profile
     * and channel pair.
     */
    @PrimaryKey
    private String id;

    /**
     * fromRealm and fromRealmToProfileChannelInfo both read this link. While it is null they
     * return null.
     */
    private ChannelRealm channel;

    @Index
    private String profileId;

    @Index
    private boolean visible;

    /**
     * Has no setter. Only the toRealm overloads assign it, together with id.
     */
    @Index
    private int channelId;

    @Index
    private int position;

    public ChannelProfileInfoRealm() {
    }

    public ChannelProfileInfoRealm(@NonNull final Identifiable channelProfile, @NonNull final String profileId,
                                   @NonNull ChannelRealm channelRealm) {
        // The overload is picked by the static type Identifiable, so the Channel overload does not
        // run even when a Channel is passed.
        this.toRealm(channelProfile, profileId, channelRealm);
    }

    private static String getPrimaryKey(final String profileId, final int channelId) {

        return RealmHelpers.concat(profileId, channelId);
    }

    /**
     * Converts a ChannelProfileInfoRealm to a Channel
     *
     * @return Channel
     */
    public Channel fromRealm() {

        // Stays null if the channel link is missing or if its conversion throws.
        Channel result = null;
        try {
            result = getChannel().fromRealm();
            // Position, channel id and visibility come from this profile row. Only the sortable
            // flag comes from the channel.
            result.setProfileInfo(new ProfileChannel(getPosition(), channelId, isVisible(), result.isSortable()));
        } catch (final Exception e) {
        }
        return result;
    }

    /**
     * Converts a ChannelProfileInfoRealm to a ProfileChannel
     *
     * @return ProfileChannel
     */
    public ProfileChannel fromRealmToProfileChannelInfo() {

        ProfileChannel result = null;
        try {
            result = new ProfileChannel(getPosition(), channelId, isVisible(), getChannel().isSortable());

        } catch (final Exception e) {
        }
        return result;
    }

    public ChannelRealm getChannel() {
        return channel;
    }

    public String getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }

    public String getProfileId() {
        return profileId;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setChannel(final ChannelRealm channel) {
        this.channel = channel;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public void setProfileId(final String profileId) {
        this.profileId = profileId;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    /**
     * Converts a Channel to a ChannelProfileInfoRealm
     *
     * @param channel   Channel
     * @param profileId Profile id
     */
    public void toRealm(@NonNull final Channel channel, @NonNull final String profileId) {

        final ChannelRealm channelRealm = new ChannelRealm();
        // The channel copy is stamped with the current time from TimeProvider, cast to int.
        channelRealm.toRealm((int) TimeProvider.getInstance().getCurrentTime(), channel);
        setChannel(channelRealm);
        this.toRealm(channel, profileId, channelRealm);
    }

    /**
     * Reads channel.id and isSelected/getIndex from a Channel. The Identifiable overload below
     * does the same through getId.
     */
    public void toRealm(@NonNull final Channel channel, @NonNull final String profileId, final ChannelRealm channelRealm) {

        setId(getPrimaryKey(profileId, channel.id));
        setVisible(channel.isSelected());
        setProfileId(profileId);
        setPosition(channel.getIndex());
        this.channelId = channel.id;
        setChannel(channelRealm);
    }

    public void toRealm(@NonNull final Identifiable channelProfileInfo, @NonNull final String profileId, @NonNull ChannelRealm channelRealm) {

        setId(getPrimaryKey(profileId, channelProfileInfo.getId()));
        setVisible(channelProfileInfo.isSelected());
        setProfileId(profileId);
        setPosition(channelProfileInfo.getIndex());
        this.channelId = channelProfileInfo.getId();
        setChannel(channelRealm);
    }

}
