package app.settings;

import com.google.gson.reflect.TypeToken;

import app.catalog.UiDefaultSettings;

/**
 * Type token for a settings object.
 */
public class AssetTypeToken extends TypeToken<UiDefaultSettings> {

}
