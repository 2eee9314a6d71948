package app.settings;

import com.google.gson.reflect.TypeToken;

import app.catalog.ProfileDefinition;

import java.util.List;

/**
 * Type token for a list of profile definitions.
 */
public class AssetListTypeToken extends TypeToken<List<ProfileDefinition>> {
}
