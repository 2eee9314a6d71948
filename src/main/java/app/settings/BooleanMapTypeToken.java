package app.settings;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Type token for a concurrent map of strings to booleans.
 */
public class BooleanMapTypeToken extends TypeToken<ConcurrentHashMap<String, Boolean>> {
}
