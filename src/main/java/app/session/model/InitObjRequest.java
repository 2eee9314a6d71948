package app.session.model;

import com.google.gson.annotations.SerializedName;

/**
 * Subclasses add their own keys beside "initObj" at the same JSON level.
 */
public class InitObjRequest {

    @SerializedName("initObj")
    private InitObj2 initObj;

    public void setInitObj(InitObj2 initObj) {
        this.initObj = initObj;
    }
}
