/*
 * Holds translations keyed by language together with a list of pictures.
 */
package app.catalog;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class PictureSet extends BaseModel {

    private HashMap<String, Translation> languageMap = new HashMap<>();
    private ArrayList<Picture> images;

    /**
     * Empty or null language keys and null values are ignored; a repeated language replaces the
     * earlier translation.
     */
    public void putLanguage(String language, Translation value) {
        if (!TextUtils.isEmpty(language) && value != null) {
            languageMap.put(language, value);
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to it show here.
     */
    public void setImages(ArrayList<Picture> images) {
        this.images = images;
    }
}
