package app.settings;

import com.google.gson.reflect.TypeToken;

import app.catalog.Settings2;

/**
 * Type token for a settings object.
 */
public class AssetTypeToken extends TypeToken<Settings2> {

}
