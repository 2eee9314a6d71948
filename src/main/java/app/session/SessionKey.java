package app.session;

import com.google.gson.annotations.SerializedName;

/**
 * Class used to store information about the session key
 * which key is available in the session information
 */

public class SessionKey
{
	/**
	 * Serialized as "keyId"; only this field has a getter.
	 */
	@SerializedName("keyId")
	private String keyId;

	/**
	 * Read only by toString.
	 */
	@SerializedName("usage")
	private String usage;

	public String getKeyId()
	{
		return keyId;
	}

	@Override
	public String toString() {
		return "SessionKey{" +
				"keyId='" + keyId + '\'' +
				", usage=" + usage +
				'}';
	}
}
