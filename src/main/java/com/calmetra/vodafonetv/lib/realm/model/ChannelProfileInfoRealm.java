/*
 * Stores one profile's settings for one channel (visibility, position and channel id) together
 * with a link to a ChannelRealm copy of that channel. The row is keyed by the profile id and
 * channel id combined. The toRealm overloads fill the row from a Channel or from any Identifiable;
 * the two-argument overload first builds a new ChannelRealm stamped with NtpClock time. fromRealm
 * and fromRealmToProfileChannelInfo turn the row back into a Channel with a ProfileChannel
 * attached, or into just the ProfileChannel, and swallow exceptions, such as those from a missing
 * linked channel.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import androidx.annotation.NonNull;

import app.access.control.NtpClock;
import app.catalog.Channel;
import app.catalog.Identifiable;
import app.catalog.ProfileChannel;
import app.init.RealmHelpers;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm object used to keep the channel information that is dependent on the user, like position,
 * visibility and other.
 *
 */
@RealmClass
public class ChannelProfileInfoRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_ChannelProfileInfoRealmRealmProxyInterface {

    private static final String TAG = "ChannelProfileInfoRealm";

    /**
     * Built by getPrimaryKey from the profile id and channel id, so a profile has at most one row
     * per channel.
     */
    @PrimaryKey
    private String id;

    /**
     * Both conversions read channel data through this link, so a null link makes
     * fromRealmToProfileChannelInfo return null.
     */
    private ChannelRealm channel;

    /**
     * The profile id, visibility, channel id and position are indexed so that Realm queries
     * selecting or ordering one profile's channels can use the indexes.
     */
    @Index
    private String profileId;

    @Index
    private boolean visible;

    /**
     * This field has no public accessor; the class reads and writes it through realmGet$channelId
     * and realmSet$channelId directly.
     */
    @Index
    private int channelId;

    @Index
    private int position;

    /**
     * Realm needs this no-argument constructor; on the generated proxy it injects the object
     * context.
     */
    public ChannelProfileInfoRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Fills every field through the Identifiable overload of toRealm. It does not inject a Realm
     * context, so the result is an unmanaged object.
     */
    public ChannelProfileInfoRealm(@NonNull final Identifiable channelProfile, @NonNull final String profileId,
                                   @NonNull ChannelRealm channelRealm) {
        this.toRealm(channelProfile, profileId, channelRealm);
    }

    /**
     * Every toRealm overload keys through here, so a row written from a Channel and one written
     * from an Identifiable with the same profile and id share the same key.
     */
    private static String getPrimaryKey(final String profileId, final int channelId) {

        return RealmHelpers.concat(profileId, channelId);
    }

    /**
     * Converts a ChannelProfileInfoRealm to a Channel
     *
     * @return Channel
     */
    public Channel fromRealm() {

        Channel result = null;
        try {
            // If this step throws, result stays null; if only the next line throws, the channel is
            // returned without its profile info.
            result = getChannel().fromRealm();
            // The sortable flag comes from the converted channel, while position, id and
            // visibility come from this row.
            result.setProfileInfo(new ProfileChannel(getPosition(), realmGet$channelId(), isVisible(), result.isSortable()));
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
            // The sortable flag is read from the linked ChannelRealm, so a null link throws here
            // and the method returns null.
            result = new ProfileChannel(getPosition(), realmGet$channelId(), isVisible(), getChannel().isSortable());

        } catch (final Exception e) {
        }
        return result;
    }

    public ChannelRealm getChannel() {
        return realmGet$channel();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getPosition() {
        return realmGet$position();
    }

    public String getProfileId() {
        return realmGet$profileId();
    }

    public boolean isVisible() {
        return realmGet$visible();
    }

    public void setChannel(final ChannelRealm channel) {
        realmSet$channel(channel);
    }

    public void setId(final String id) {
        realmSet$id(id);
    }

    public void setPosition(final int position) {
        realmSet$position(position);
    }

    public void setProfileId(final String profileId) {
        realmSet$profileId(profileId);
    }

    public void setVisible(final boolean visible) {
        realmSet$visible(visible);
    }

    /**
     * Converts a Channel to a ChannelProfileInfoRealm
     *
     * @param channel   Channel
     * @param profileId Profile id
     */
    public void toRealm(@NonNull final Channel channel, @NonNull final String profileId) {

        // Each call creates a new ChannelRealm and links it, replacing any channel this row linked
        // before.
        final ChannelRealm channelRealm = new ChannelRealm();
        // The channel copy is stamped with the current time from NtpClock, cast to int.
        channelRealm.toRealm((int) NtpClock.getInstance().getCurrentTime(), channel);
        setChannel(channelRealm);
        this.toRealm(channel, profileId, channelRealm);
    }

    public void toRealm(@NonNull final Channel channel, @NonNull final String profileId, final ChannelRealm channelRealm) {

        // This overload reads the channel's public id field, takes visibility from isSelected and
        // takes position from getIndex.
        setId(getPrimaryKey(profileId, channel.id));
        setVisible(channel.isSelected());
        setProfileId(profileId);
        setPosition(channel.getIndex());
        realmSet$channelId(channel.id);
        setChannel(channelRealm);
    }

    /**
     * This overload maps the same way through getId, isSelected and getIndex on the Identifiable.
     */
    public void toRealm(@NonNull final Identifiable channelProfileInfo, @NonNull final String profileId, @NonNull ChannelRealm channelRealm) {

        setId(getPrimaryKey(profileId, channelProfileInfo.getId()));
        setVisible(channelProfileInfo.isSelected());
        setProfileId(profileId);
        setPosition(channelProfileInfo.getIndex());
        realmSet$channelId(channelProfileInfo.getId());
        setChannel(channelRealm);
    }

    /**
     * On an unmanaged object these accessors hold the values; Realm's proxy overrides them to
     * reach the stored row.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public ChannelRealm realmGet$channel() {
        return channel;
    }

    @Override
    public void realmSet$channel(ChannelRealm channel) {
        this.channel = channel;
    }

    @Override
    public String realmGet$profileId() {
        return profileId;
    }

    @Override
    public void realmSet$profileId(String profileId) {
        this.profileId = profileId;
    }

    @Override
    public boolean realmGet$visible() {
        return visible;
    }

    @Override
    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public int realmGet$channelId() {
        return channelId;
    }

    @Override
    public void realmSet$channelId(int channelId) {
        this.channelId = channelId;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }
}
