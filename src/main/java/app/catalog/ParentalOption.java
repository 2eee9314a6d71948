/*
 * Holds one parental control option together with its localized strings and whether it is the
 * default setting. The nested OptionType enum resolves option names from text.
 */
package app.catalog;

import android.text.TextUtils;

import java.util.Map;

public class ParentalOption extends BaseModel {
	private OptionType option = OptionType.hide;
	private boolean defaultSetting = false;
	private Map<String, String> internationalisableStrings;

	public ParentalOption(OptionType option, Map<String, String> internationalisableStrings,
						  boolean defaultSetting) {
		this.internationalisableStrings = internationalisableStrings;
		this.option = option;
		this.defaultSetting = defaultSetting;
	}

	public boolean isDefaultSetting() {
		return defaultSetting;
	}

	public Map<String, String> getLocalizedStrings() {
		return internationalisableStrings;
	}

	public OptionType getOption() {
		return option;
	}

	public enum OptionType {
		hide("hide"),
		show("show"),
		PIN("PIN");

		private String id;

		OptionType(String id) {
			this.id = id;
		}

		/**
		 * Matches constant names exactly through valueOf, so "PIN" gives PIN, "pin" gives null,
		 * and null or empty gives null. The id field plays no part in the lookup.
		 */
		public static OptionType findOption(String value) {
			if (TextUtils.isEmpty(value)) {
				return null;
			}
			try {
				return OptionType.valueOf(value);
			} catch (Exception e) {
				return null;
			}
		}

		public String getId() {
			return id;
		}

		/**
		 * Enum constants are single shared instances, so a new id is seen by every holder of this
		 * constant.
		 */
		public void setId(String id) {
			this.id = id;
		}
	}

}
