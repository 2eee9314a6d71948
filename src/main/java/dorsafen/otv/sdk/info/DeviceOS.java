/*
 * Reports the OS type "Android" and a version that defaults to Build.VERSION.RELEASE.
 */
package dorsafen.otv.sdk.info;

import android.os.Build;

public class DeviceOS {
    public String type = "Android";
    public String version = Build.VERSION.RELEASE;

    /**
     * Replaces the reported version; later calls to toJSONString and toString use the injected
     * value.
     */
    public void injectVersion(String version){
        this.version = version;
    }

    public String toJSONString(){
        String json = "{"
                +"\"type\":\"" + type + "\""
                +",\"version\":\"" + version + "\""
                +"}";
        return json;
    }

    @Override
    public String toString() {
        String json = "DeviceOS : \n"
            +"type : '" + type + "'\n"
            +"version : '" + version + "'\n" ;
        return json;
    }
}
