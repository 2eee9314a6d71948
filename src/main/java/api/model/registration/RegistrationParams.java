/*
 * Holds the config received with a registration response. Every field is a public list of untyped
 * maps, apart from headers and jsonBody. The fields have no @SerializedName, so each JSON key
 * comes from the field name under whatever naming policy Gson uses. The named sections are read by
 * key through findStringValue, which returns the first String found for a key across a section's
 * maps.
 */
package api.model.registration;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Registration params aggregates values received with registration response from server.
 *
 */
public class RegistrationParams {

    /**
     * Each list element is one JSON object decoded into a map. A missing section stays null.
     */
    public List<Map<Object, Object>> mapsOne;
    public List<Map<Object, Object>> mapsTwo;
    public List<Map<Object, Object>> mapsThree;
    public List<Map<Object, Object>> mapsFour;
    public List<Map<Object, Object>> mapsFive;
    public List<Map<Object, Object>> mapsSix;
    public List<Map<Object, Object>> mapsSeven;
    public List<Map<Object, Object>> mapsEight;
    public List<Map<Object, Object>> mapsNine;
    public List<Map<Object, Object>> mapsTen;
    public List<Map<Object, Object>> mapsEleven;
    public List<Map<Object, Object>> mapsTwelve;
    public List<Map<Object, Object>> mapsThirteen;

    /**
     * Only String-to-String pairs, unlike the Object-keyed sections.
     */
    public Map<String, String> headers;

    /**
     * Kept as a Gson JsonObject tree, not bound to a typed class.
     */
    public JsonObject jsonBody;

    public List<Map<Object, Object>> listOne;
    public List<Map<Object, Object>> listTwo;
    public List<Map<Object, Object>> listThree;
    public List<Map<Object, Object>> listFour;
    public List<Map<Object, Object>> listFive;
    public List<Map<Object, Object>> listSix;
    public List<Map<Object, Object>> listSeven;
    public List<Map<Object, Object>> listEight;
    public List<Map<Object, Object>> listNine;
    public List<Map<Object, Object>> listTen;
    public List<Map<Object, Object>> listEleven;
    public List<Map<Object, Object>> listTwelve;
    public List<Map<Object, Object>> listThirteen;
    public List<Map<Object, Object>> listFourteen;
    public List<Map<Object, Object>> listFifteen;
    public List<Map<Object, Object>> listSixteen;
    public List<Map<Object, Object>> listSeventeen;
    public List<Map<Object, Object>> listEighteen;
    public List<Map<Object, Object>> listNineteen;
    public List<Map<Object, Object>> listTwenty;
    public List<Map<Object, Object>> listTwentyOne;
    public List<Map<Object, Object>> listTwentyTwo;
    public List<Map<Object, Object>> listTwentyThree;
    public List<Map<Object, Object>> listTwentyFour;
    public List<Map<Object, Object>> listTwentyFive;
    public List<Map<Object, Object>> listTwentySix;

    // Registration config sections the settings parsers read by name.
    public List<Map<Object, Object>> entitlementConfig;
    public List<Map<Object, Object>> clientRatingWindows;
    public List<Map<Object, Object>> features;
    public List<Map<Object, Object>> npThresholdConfig;
    public List<Map<Object, Object>> lookAheadConfig;
    public List<Map<Object, Object>> paddingConfig;
    public List<Map<Object, Object>> regexPaddingConfig;
    public List<Map<Object, Object>> parentalAdvisories;
    public List<Map<Object, Object>> parentalRatings;
    public List<Map<Object, Object>> watershed;
    public List<Map<Object, Object>> ratingPopUpConfig;
    public List<Map<Object, Object>> appSettings;
    public List<Map<Object, Object>> fingerprintingSettings;
    public List<Map<Object, Object>> pinSettings;
    public List<Map<Object, Object>> playbackSettings;
    public List<Map<Object, Object>> profileLimits;

    // Returns the first String value stored under the key in the given maps, or null.
    public final String findStringValue(List<Map<Object, Object>> sections, String key) {

        // A null section returns null instead of throwing.
        if (sections != null) {

            // The maps are checked in list order and the first String wins. For [{k=5}, {k="a"},
            // {k="b"}] the result is "a", because 5 is not a String.
            for (Map<Object, Object> map : sections) {
                // A null element inside the list throws NullPointerException here.
                Object value = map.get(key);

                // instanceof is false for null, so a map that lacks the key, or holds a number or
                // Boolean under it, is passed over.
                if (value instanceof String) {
                    return (String) value;
                }
            }
        }

        // Reached when the section is null or no map holds a String under the key.
        return null;
    }
}
