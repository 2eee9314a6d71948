/*
 * A profile definition read through Gson. It holds the JSON name, a list of backend data keys kept
 * as plain strings, and a list of local data keys parsed into DataKey values.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *	Contains profile definition. List of required data.
 */
public class ProfileDefinition extends BaseModel {
	@SerializedName("name")
	public String profileName;

	@SerializedName("beData")
	public List<String> requiredBEData;

	@SerializedName("localData")
	public List<DataKey> requiredLocalData;

	/**
	 * Each constant reads from the JSON text in its annotation, which here matches the constant's
	 * name. With Gson, JSON text matching no constant becomes null.
	 */
	public enum DataKey {
		@SerializedName("PR")
		PR,

		@SerializedName("PPIN")
		PPIN,

		@SerializedName("MPIN")
		MPIN,

		@SerializedName("NET")
		NET,

		@SerializedName("UDID")
		UDID,

		@SerializedName("HH")
		HH,

		@SerializedName("CH")
		CH,

		@SerializedName("EVENT")
		EVENT,

		@SerializedName("FileID")
		FileID,

		@SerializedName("lang")
		lang,

		@SerializedName("UserID")
		UserID,

		@SerializedName("CHARGEID")
		CHARGEID,

		@SerializedName("RNDPIN")
		RNDPIN
	}
}
