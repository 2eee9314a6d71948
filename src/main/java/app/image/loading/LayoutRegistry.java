package app.image.loading;

import static app.catalog.ImageType.BANNER;
import static app.catalog.ImageType.POSTER;

import app.catalog.ImageType;
import app.image.loading.UiUtils.LayoutSpec;

import java.util.HashMap;

/**
 * Each key has one letter per slot, p for POSTER and b for BANNER, in the same order and length as
 * its array. The empty key maps to v0 with no slots.
 */
public class LayoutRegistry extends HashMap<String, LayoutSpec> {
    public LayoutRegistry() {
        put("ppbpp", new LayoutSpec("v9", new ImageType[]{POSTER, POSTER, BANNER, POSTER, POSTER}));
        put("ppbb", new LayoutSpec("v8", new ImageType[]{POSTER, POSTER, BANNER, BANNER}));
        put("pppbp", new LayoutSpec("v7", new ImageType[]{POSTER, POSTER, POSTER, BANNER, POSTER}));
        put("pppppp", new LayoutSpec("v6", new ImageType[]{POSTER, POSTER, POSTER, POSTER, POSTER, POSTER}));
        put("pbppp", new LayoutSpec("v5", new ImageType[]{POSTER, BANNER, POSTER, POSTER, POSTER}));
        put("pbbp", new LayoutSpec("v4", new ImageType[]{POSTER, BANNER, BANNER, POSTER}));
        put("bpppp", new LayoutSpec("v3", new ImageType[]{BANNER, POSTER, POSTER, POSTER, POSTER}));
        put("bppb", new LayoutSpec("v2", new ImageType[]{BANNER, POSTER, POSTER, BANNER}));
        put("bbpp", new LayoutSpec("v1", new ImageType[]{BANNER, BANNER, POSTER, POSTER}));
        put("", new LayoutSpec("v0", new ImageType[0]));
    }
}
