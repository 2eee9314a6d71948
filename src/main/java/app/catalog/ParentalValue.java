package app.catalog;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/**
 * One parental rating entry. Whether it is valid depends on which constructor built it.
 */
public class ParentalValue extends BaseModel {
	// Rating value
	private int ratingValue = -1;
	// Index local value
	private int indexValue;
	// Rating label
	private String label;
	// Logo resource name
	private String logoName;
	// List of strings related to the parental value
	private Map<String, String> description;
	// Additional strings to be mapped to this actual object
	private List<String> alias;
	// Whether this value is selectable
	private boolean selectable = true;
	// Whether this is the default rating
	private boolean defaultRating = false;
	// Equivalent age
	private int equivalentAge = -1;
	// List of parental control options
	private List<ParentalOption> options;
	// Parental option can be adult or not adult content
	private boolean isAdultContent = false;
	private boolean defaultSetting = false;
	private boolean isNewValue = false;

	// Constructor to build a parental value from its index
	public ParentalValue(Integer indexValue,
						 String label,
						 boolean defaultSetting) {
		// Index-built values keep ratingValue and equivalentAge at -1 and are not new, so isValid
		// always holds for them.
		this.indexValue = indexValue;
		this.label = label;
		this.defaultSetting = defaultSetting;
		this.isNewValue = false;
	}

	// Constructor to build a parental value from its full definition
	public ParentalValue(Integer ratingValue,
						 String label,
						 String logoName,
						 Map<String, String> description,
						 List<String> alias,
						 Boolean selectable,
						 boolean defaultRating,
						 int equivalentAge,
						 boolean defaultSetting,
						 List<ParentalOption> options) {
		// Unboxing a null ratingValue throws NullPointerException.
		this.ratingValue = ratingValue;
		this.label = label;
		this.logoName = logoName;
		this.description = description;
		this.alias = alias;
		// A null selectable keeps the default of true.
		if (selectable != null) {
			this.selectable = selectable;
		}
		this.defaultRating = defaultRating;
		this.equivalentAge = equivalentAge;
		this.defaultSetting = defaultSetting;
		this.options = options;
		// Marks full definitions, so isValid requires a logo name for them.
		this.isNewValue = true;
	}

	public boolean isValid() {
		// Index-built values are always valid. Full definitions need a non-empty logoName.
		return !isNewValue || !TextUtils.isEmpty(logoName);
	}

	public List<String> getAlias() {
		return alias;
	}

	public ParentalOption getActiveOption() {
		// The first option flagged as default wins. Returns null when options is null or none is
		// flagged.
		if (options != null) {
			for (ParentalOption option : options) {
				if (option.isDefaultSetting()) {
					return option;
				}
			}
		}
		return null;
	}

	public boolean isDefaultRating() {
		return defaultRating;
	}

	public boolean isDefaultSetting() {
		return defaultSetting;
	}

	public Map<String, String> getDescription() {
		return description;
	}

	public int getEquivalentAge() {
		return equivalentAge;
	}

	public Integer getIndexValue() {
		return indexValue;
	}

	public String getLabel() {
		return label;
	}

	public String getLogoName() {
		return logoName;
	}

	public List<ParentalOption> getOptions() {
		return options;
	}

	public Integer getRatingValue() {
		return ratingValue;
	}

	public boolean isSelectable() {
		return selectable;
	}

	public String getDisplayLabel() {
		return label;
	}

	/**
	 * Set only through setAdultContent. Both constructors leave it false.
	 */
	public boolean isAdultContent() {
		return isAdultContent;
	}


	public void setDefaultRating(boolean defaultRating) {
		this.defaultRating = defaultRating;
	}

	@Override
	public String toString() {
		return "ParentalValue{" +
			"ratingValue=" + ratingValue +
			", indexValue=" + indexValue +
			", label='" + label + '\'' +
			", logoName='" + logoName + '\'' +
			", description=" + description +
			", alias=" + alias +
			", selectable=" + selectable +
			", defaultRating=" + defaultRating +
			", equivalentAge=" + equivalentAge +
			", options=" + options +
			", isAdultContent=" + isAdultContent +
			", defaultSetting=" + isDefaultSetting() +
			", isNewValue=" + isNewValue +
			'}';
	}

	public void setIndexValue(Integer indexValue) {
		this.indexValue = indexValue;
	}

	public void setAdultContent(boolean adultContent) {
		isAdultContent = adultContent;
	}
}
