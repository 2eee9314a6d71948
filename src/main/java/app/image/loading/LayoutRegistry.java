package app.image.loading;

import static app.catalog.ImageType.BANNER;
import static app.catalog.ImageType.POSTER;

import app.catalog.ImageType;
import app.image.loading.UiUtils;
import java.util.HashMap;

/**
 * Each key has one letter per slot, p for POSTER and b for BANNER, in the same order and length as
 * its array. The empty key maps to v0 with no slots.
 */
public class LayoutRegistry extends HashMap<String, UiUtils> {
    public LayoutRegistry() {
        put("ppbpp", new UiUtils("v9", new ImageType[]{POSTER, POSTER, BANNER, POSTER, POSTER}));
        put("ppbb", new UiUtils("v8", new ImageType[]{POSTER, POSTER, BANNER, BANNER}));
        put("pppbp", new UiUtils("v7", new ImageType[]{POSTER, POSTER, POSTER, BANNER, POSTER}));
        put("pppppp", new UiUtils("v6", new ImageType[]{POSTER, POSTER, POSTER, POSTER, POSTER, POSTER}));
        put("pbppp", new UiUtils("v5", new ImageType[]{POSTER, BANNER, POSTER, POSTER, POSTER}));
        put("pbbp", new UiUtils("v4", new ImageType[]{POSTER, BANNER, BANNER, POSTER}));
        put("bpppp", new UiUtils("v3", new ImageType[]{BANNER, POSTER, POSTER, POSTER, POSTER}));
        put("bppb", new UiUtils("v2", new ImageType[]{BANNER, POSTER, POSTER, BANNER}));
        put("bbpp", new UiUtils("v1", new ImageType[]{BANNER, BANNER, POSTER, POSTER}));
        put("", new UiUtils("v0", new ImageType[0]));
    }
}
