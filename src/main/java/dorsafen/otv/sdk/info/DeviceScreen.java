/*
 * Reads the default display's real pixel size and density once, in the constructor, into public
 * fields, and formats them as JSON or as readable text.
 */
package dorsafen.otv.sdk.info;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;

import dorsafen.otv.sdk.OTVLog;

public class DeviceScreen {
    private static final String TAG = "DeviceScreen";

    public int width;
    public int height;
    public int density;

    public DeviceScreen(Context context) {
        getNMPDeviceScreen(context);
    }

    private void getNMPDeviceScreen(Context context) {
        OTVLog.v(TAG, "Enter");

        DisplayMetrics metrics = new DisplayMetrics();

        DisplayManager manager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display display = manager.getDisplay(Display.DEFAULT_DISPLAY);

        if (display != null) {
            // getRealMetrics reports the full display size, including areas used by system
            // decorations, rather than only the area left to an app.
            display.getRealMetrics(metrics);
            Point size = new Point(metrics.widthPixels, metrics.heightPixels);
            this.width = size.x;
            this.height = size.y;
            this.density = metrics.densityDpi;

        } else {
            OTVLog.w(TAG, "The device doesn't have default display.");
            // -1 marks that no default display exists; toJSONString writes it as -1, not null.
            this.width = -1;
            this.height = -1;
            this.density = -1;
        }
        OTVLog.v(TAG,"Leave");
    }

    public String toJSONString() {
        String density_str = "null";
        // Only a density of 0 becomes null in the JSON, giving for example
        // {"width":1920,"height":1080,"density":null}.
        if ( 0 != density ) density_str = String.valueOf(density);
        String json = "{"
                +  "\"width\":" + width
                +",\"height\":" + height
                +",\"density\":" + density_str
                + "}";
        return json;
    }

    @Override
    public String toString() {
        String json = "DeviceScreen : \n"
                + "size : '" + width + "x" + height + "'\n"
                + "density : '" + density + "'\n";
        return json;
    }
}
