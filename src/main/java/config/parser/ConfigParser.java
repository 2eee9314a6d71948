package config.parser;

import app.catalog.Picture;
import app.catalog.ScreenConfig;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the screen-config parsers: turns the screen configuration JSON into a ScreenConfig.
 */
public abstract class ConfigParser {

    public abstract ScreenConfig parse(String json) throws JSONException;

    /**
     * Reads the pictures of an image section: either an "images" array of {url, width, height,
     * ratio} objects, or an object whose keys are ratio labels, each holding one such picture.
     * Entries that are not objects are skipped.
     */
    public ArrayList<Picture> parseImages(JSONObject images) {
        ArrayList<Picture> pictures = new ArrayList<>();
        JSONArray list = images.optJSONArray("images");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject entry = list.optJSONObject(i);
                if (entry != null) {
                    pictures.add(toPicture(entry, entry.optString("ratio", null)));
                }
            }
        } else {
            Iterator<String> keys = images.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject entry = images.optJSONObject(key);
                if (entry != null) {
                    pictures.add(toPicture(entry, key));
                }
            }
        }
        return pictures;
    }

    private Picture toPicture(JSONObject entry, String ratioLabel) {
        Picture picture = new Picture();
        picture.url = entry.optString("url", null);
        picture.width = entry.optInt("width");
        picture.height = entry.optInt("height");
        picture.ratioLb = ratioLabel;
        picture.ratio = picture.height > 0 ? (double) picture.width / picture.height : 0;
        return picture;
    }
}
