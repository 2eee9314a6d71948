/*
 * Describes one channel filter category, identified by its id and its CategoryType together. The
 * first two constructors derive the type from the id through setTypeFromId. The third takes the
 * type as given. equals and hashCode both use id and type, so the same id under two different
 * types gives two distinct categories.
 */
package app.catalog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Objects;

public class ChannelCategory extends BaseModel {
	/**
	 * May be null or empty; getSafeId turns both into "".
	 */
	private String id;
	private boolean defaultFilter = false;
	/**
	 * Tag used to order categories.
	 */
	private String orderTag;
	/**
	 * Stays CATEGORY when a constructor receives a null or empty id.
	 */
	private CategoryType type = CategoryType.CATEGORY;
	private String uiName = "";

	public ChannelCategory(String id) {
		this.id = id;
		setTypeFromId(id);
	}

	public ChannelCategory(String id, String orderTag) {
		this.id = id;
		this.orderTag = orderTag;
		setTypeFromId(id);
	}

	public ChannelCategory(String id, CategoryType type) {
		this.id = id;
		// The id is not parsed here, so the given type holds even for ids such as "allchannels".
		this.type = type;
	}

	public String getSafeId() {
		return TextUtils.isEmpty(id) ? "" : id;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ChannelCategory that = (ChannelCategory) o;
		return Objects.equals(id, that.id) && type == that.type;
	}

	/**
	 * Get orderTag property.
	 *
	 * @return orderTag
	 */
	public String getOrderTag() {
		return orderTag;
	}

	public CategoryType getType() {
		return type;
	}

	public String getUiName() {
		return uiName;
	}

	@Override
	public int hashCode() {
		return Objects.hash(id, type);
	}

	public boolean isDefaultFilter() {
		return defaultFilter;
	}

	public void setDefaultFilter(boolean defaultFilter) {
		this.defaultFilter = defaultFilter;
	}

	public final void setTypeFromId(String id) {
		// A null or empty id leaves the current type in place: the default CATEGORY during
		// construction, or the previous value on a later call.
		if (id == null || TextUtils.isEmpty(id)) {
			return;
		}

		// The match is exact and case-sensitive. For example, "hdchannels" gives HD_CHANNELS,
		// while "HDChannels" falls to the default and gives CATEGORY.
		switch (id) {
			case "allchannels":
				type = CategoryType.ALL;
				break;
			case "hdchannels":
				type = CategoryType.HD_CHANNELS;
				break;
			case "juststarted":
				type = CategoryType.JUST_STARTED;
				break;
			case "CATEGORY_FILTER_MOBILE_ID":
				type = CategoryType.MOBILE;
				break;
			case "CATEGORY_FILTER_MOST_WATCHED_ID":
				type = CategoryType.MOST_WATCHED;
				break;
			case "CATEGORY_FILTER_SUBSCRIBED_ID":
				type = CategoryType.SUBSCRIBED;
				break;
			default:
				type = CategoryType.CATEGORY;
				break;
		}
	}

	public void setUiName(String uiName) {
		this.uiName = uiName;
	}

	@NonNull
	@Override
	public String toString() {
		return "ChannelCategory{" +
			"id='" + id + '\'' +
			", type=" + type +
			", uiName='" + uiName + '\'' +
			'}';
	}

	public enum CategoryType {
		ALL,
		HD_CHANNELS,
		JUST_STARTED,
		SUBSCRIBED,
		MOST_WATCHED,
		MOBILE,
		CATEGORY
	}
}
