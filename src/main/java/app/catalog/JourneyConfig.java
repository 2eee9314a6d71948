/*
 * Gson-mapped journey settings: a version, an exclusive flag and a list of journey names,
 * defaulting to 0 and false.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JourneyConfig extends BaseModel {

    @SerializedName("version")
    private float version = 0f;
    @SerializedName("exclusive")
    private boolean exclusive = false;
    @SerializedName("journeys")
    private List<String> journeys;
}
