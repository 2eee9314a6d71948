/*
 * Gson-mapped list of default UI settings under the settings key.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UiDefaultSettings extends BaseModel {

    @SerializedName("settings")
    public List<Setting> settings;
}
