/*
 * Holds fixed GPU values of zero cores and 0.0 frequency; toString prints them, while toJSONString
 * reports both as null instead.
 */
package dorsafen.otv.sdk.info;

public class DeviceGPU {

    public final int cores = 0;
    public final float frequency = 0.0f;

    @Override
    public String toString() {
        String json = "DeviceGPU : \n"
                +"cores : '" + cores + "'\n"
                +"frequency : '" + frequency + "'";
        return json;
    }

    public String toJSONString(){

        String json = "{"
                +"\"cores\": " + "null"
                +",\"frequency\":" + "null"
                +"}";
        return json;

    }
}
