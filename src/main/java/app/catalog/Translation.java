/*
 * Gson-mapped title and description, stored per language by PictureSet.
 */
package app.catalog;

import com.google.gson.annotations.SerializedName;

public class Translation extends BaseModel {

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

}
