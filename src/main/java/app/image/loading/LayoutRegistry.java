/*
 * Maps layout keys to rail layout specs, where each letter of a key names one slot in order: 'p'
 * for POSTER and 'b' for BANNER, matching the ImageType array. For example, "pbbp" gives spec "v4"
 * with POSTER, BANNER, BANNER, POSTER. The constructor fills all ten entries, and one of them has
 * no slots at all. Because it is a plain HashMap, callers can still put and remove entries.
 */
package app.image.loading;

import static app.catalog.ImageType.BANNER;
import static app.catalog.ImageType.POSTER;

import app.catalog.ImageType;
import java.util.HashMap;

public class LayoutRegistry extends HashMap<String, RailViewUtils.LayoutSpec> {
    public LayoutRegistry() {
        put("ppbpp", new RailViewUtils.LayoutSpec("v9", new ImageType[]{POSTER, POSTER, BANNER, POSTER, POSTER}));
        put("ppbb", new RailViewUtils.LayoutSpec("v8", new ImageType[]{POSTER, POSTER, BANNER, BANNER}));
        put("pppbp", new RailViewUtils.LayoutSpec("v7", new ImageType[]{POSTER, POSTER, POSTER, BANNER, POSTER}));
        put("pppppp", new RailViewUtils.LayoutSpec("v6", new ImageType[]{POSTER, POSTER, POSTER, POSTER, POSTER, POSTER}));
        put("pbppp", new RailViewUtils.LayoutSpec("v5", new ImageType[]{POSTER, BANNER, POSTER, POSTER, POSTER}));
        put("pbbp", new RailViewUtils.LayoutSpec("v4", new ImageType[]{POSTER, BANNER, BANNER, POSTER}));
        put("bpppp", new RailViewUtils.LayoutSpec("v3", new ImageType[]{BANNER, POSTER, POSTER, POSTER, POSTER}));
        put("bppb", new RailViewUtils.LayoutSpec("v2", new ImageType[]{BANNER, POSTER, POSTER, BANNER}));
        put("bbpp", new RailViewUtils.LayoutSpec("v1", new ImageType[]{BANNER, BANNER, POSTER, POSTER}));
        put("", new RailViewUtils.LayoutSpec("v0", new ImageType[0]));
    }
}
