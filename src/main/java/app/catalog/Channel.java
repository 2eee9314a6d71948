/*
 * Holds one channel's metadata and answers questions about it. Its position and selected state
 * come from an attached ProfileChannel when one is set, and otherwise from its own number, with
 * the channel counted as selected. equals compares channels by id alone, while isSameAs compares
 * their content fields. isStreamless decides from the channel's types and its stream map.
 */
package app.catalog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 *	Contains metadata about one channel.
 */
public class Channel extends Item implements Identifiable {
	/**
	 * Service provider.
	 */
	public String provider;
	public String subscriptionId;
	/**
	 * When set, getIndex, isSelected and setId all defer to this object; while it is null the
	 * channel uses its own number and counts as selected.
	 */
	private ProfileChannel profileInfo;
	/**
	 * Channel index.
	 */
	public int number;
	/**
	 * Starts true and changes only through setSortable; isSameAs compares it.
	 */
	private boolean sortable = true;
	/**
	 * Padding.
	 */
	public String startPadding;
	/**
	 * Padding.
	 */
	public String endPadding;
	public boolean isSubscribed = false;

	public boolean hideUnsubscribed = true;
	/**
	 * Used for distinguishing between regular and radio channels.
	 */
	public boolean isRadio = false;
	/**
	 * Keyed by quality; isStreamless looks only at the UHD, HD and SD keys, so a map holding just
	 * NPVR or TRAILER entries still counts as streamless.
	 */
	public Map<VideoQuality, List<AssetFile>> streams = new HashMap<>();
	/**
	 * Channel types.
	 */
	public List<ChannelType> types = new ArrayList<>();
	public String exclusionGroup;
	public String inclusionGroup;
	public boolean recordable = false;
	/**
	 * name
	 */
	public String name;

	@Override
	public int getId() {
		return id;
	}

	@Override
	public int getIndex() {
		// Example: with number 5 and a profile index of 12 this returns 12; with no profile info
		// it returns 5.
		return profileInfo != null ? profileInfo.getIndex() : number;
	}

	@Override
	public void setId(final int id) {
		// The id is passed only to the attached profile info; with none attached, nothing is
		// stored.
		if (profileInfo != null) {
			profileInfo.setId(id);
		}
	}

	@Override
	public boolean isSelected() {
		return profileInfo == null || profileInfo.isSelected();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj instanceof Channel) {
			// Two channels with the same id are equal even when their names or streams differ.
			// Non-channel arguments go to Item.equals.
			return id == ((Channel) obj).id;
		} else {
			return super.equals(obj);
		}
	}

	public boolean isSameAs(Channel channel) {
		if (this == channel) return true;
		// Compares every content field except id, epgId and profileInfo. The argument must not be
		// null, because its fields are read directly.
		return number == channel.number &&
			sortable == channel.sortable &&
			isSubscribed == channel.isSubscribed &&
			hideUnsubscribed == channel.hideUnsubscribed &&
			isRadio == channel.isRadio &&
			recordable == channel.recordable &&
			Objects.equals(name, channel.name) &&
			Objects.equals(provider, channel.provider) &&
			Objects.equals(startPadding, channel.startPadding) &&
			Objects.equals(endPadding, channel.endPadding) &&
			Objects.equals(streams, channel.streams) &&
			Objects.equals(types, channel.types) &&
			Objects.equals(subscriptionId, channel.subscriptionId) &&
			Objects.equals(inclusionGroup, channel.inclusionGroup) &&
			Objects.equals(exclusionGroup, channel.exclusionGroup);
	}

	public boolean isSortable() {
		return sortable;
	}

	public boolean isStreamless() {
		// Channels without the OTT type, such as DTT or UNKNOWN ones, always count as streamless.
		if (hasType(ChannelType.OTT)) {
			List<VideoQuality> availableStreamsSimplification = Arrays.asList(VideoQuality.UHD, VideoQuality.HD, VideoQuality.SD);
			// A key present but mapped to null counts as missing, because get returns null for it.
			boolean hasStreams = streams != null && !streams.isEmpty() && availableStreamsSimplification.stream().anyMatch(quality -> streams.get(quality) != null);
			return !hasStreams;
		} else {
			return true;
		}
	}

	public boolean hasType(ChannelType... channelType) {
		for (ChannelType type : channelType) {
			// True as soon as any one argument is found; an empty argument list returns false.
			if (types.contains(type)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		return "Channel{" +
			"id=" + id +
			", epgId='" + epgId + '\'' +
			", name='" + name + '\'' +
			", number=" + number +
			'}';
	}

	public void setProfileInfo(final ProfileChannel profileInfo) {
		this.profileInfo = profileInfo;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}
}
