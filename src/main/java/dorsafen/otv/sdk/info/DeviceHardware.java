/*
 * Reports a fixed device type of "Handheld" plus the model and manufacturer taken from
 * android.os.Build when the object is created, formatted as quoted JSON strings or as readable
 * lines.
 */
package dorsafen.otv.sdk.info;

import android.os.Build;

public class DeviceHardware {
    public final String type = "Handheld";
    public final String model = Build.MODEL;
    public final String manufacturer = Build.MANUFACTURER;

    public String toJSONString(){
        String json = "{"
                +"\"type\":\"" + type + "\""
                +",\"model\":\"" + model + "\""
                +",\"manufacturer\":\"" + manufacturer + "\""
                + "}";
        return json;
    }

    @Override
    public String toString() {
        String json = "Device : \n"
                +"type : '" + type + "'\n"
                +"model : '" + model + "'\n"
                +"manufacturer : '" + manufacturer + "'\n" ;
        return json;
    }
}
