package app.catalog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Per customer type journeys, first screen images and per page image sets. customerTypes and
 * firstScreenImages start empty, while pages starts null. Setters store the given references.
 */
public class ScreenConfig extends BaseModel {

	/**
	 * Url.
	 */
	private String url;

	/**
	 * Configuration for each customer type.
	 */
	private Map<String, JourneyConfig> customerTypes = new HashMap<>();

	/**
	 * Images for the first screens.
	 */
	private List<Picture> firstScreenImages = new ArrayList<>();

	/**
	 * Map for configuring images of screens.
	 */
	private Map<String, PictureSet> pages;

	public void setCustomerTypes(Map<String, JourneyConfig> customerTypes) {
		this.customerTypes = customerTypes;
	}

	public void setFirstScreenImages(ArrayList<Picture> firstScreenImages) {
		this.firstScreenImages = firstScreenImages;
	}

	public void setPages(Map<String, PictureSet> pages) {
		this.pages = pages;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
