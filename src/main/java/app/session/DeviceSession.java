/*
 * Gson model of a device session that holds the device id, model, encrypted session right,
 * algorithm lists and a nested SessionKey. It has getters for some of these fields and a
 * multi-line toString.
 */
package app.session;

import com.google.gson.annotations.SerializedName;

import app.catalog.BaseModel;

import java.util.List;

public class DeviceSession extends BaseModel
{
	@SerializedName("deviceId")
	private String deviceId;

	@SerializedName("model")
	private String model;

	@SerializedName("encryptedSessionRight")
	private String encryptedSessionRight;

	@SerializedName("signingAlgorithms")
	private List<String> signingAlgorithms;

	@SerializedName("encryptionAlgorithms")
	private List<String> encryptionAlgorithms;

	@SerializedName("sessionKey")
	private SessionKey sessionKey;

	/**
	 * No-argument constructor, which Gson can use to create the object before filling its fields.
	 */
	public DeviceSession()
	{
	}

	public String getDeviceId()
	{
		return deviceId;
	}

	public String getEncryptedSessionRight()
	{
		return encryptedSessionRight;
	}

	public SessionKey getSessionKey()
	{
		return sessionKey;
	}

	public List<String> getSigningAlgorithms() {
		return signingAlgorithms;
	}

	@Override
	public String toString() {
		// Each '\n' in the literals writes an apostrophe, a newline and another apostrophe, so
		// every field starts a new line between quote marks, and the nested key prints through
		// SessionKey.toString.
		return "'\n'" + "VTVSessionKey{'\n'" +
				"deviceId='" + deviceId + '\'' +
				",'\n'model='" + model + '\'' +
				",'\n'encryptedSessionRight='" + encryptedSessionRight + '\'' +
				",'\n'signingAlgorithms=" + signingAlgorithms +
				",'\n'encryptionAlgorithms=" + encryptionAlgorithms +
				",'\n'SessionKey=" + sessionKey +
				'}';
	}
}
