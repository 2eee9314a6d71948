/*
 * An image reference with its URL, pixel size, ratio and ratio label; toString lists all five
 * fields.
 */
package app.catalog;

public class Picture extends BaseModel {

    public double ratio;
    public String url;
    public String ratioLb;
    public int width;
    public int height;

    @Override
    public String toString() {
        return "Picture{" +
                "url='" + url + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", ratio label=" + ratioLb +
                ", ratio=" + ratio +
                '}';
    }
}
