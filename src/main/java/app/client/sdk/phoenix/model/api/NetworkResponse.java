package app.client.sdk.phoenix.model.api;

import com.google.gson.annotations.SerializedName;

import api.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * An object result whose files tell where it is played from; the first file's type "network"
 * marks network content.
 */
public class NetworkResponse extends Response.ResponseBase {

    @SerializedName("mediaFiles")
    public List<Item> items = new ArrayList<>();

    public static class Item {
        @SerializedName("type")
        public String type;
    }
}
