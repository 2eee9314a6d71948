/*
 * Gson target for a positions reply whose keys carry m_ prefixes; callers read the UserPosition
 * list through getPositions.
 */
package app.tvapi.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PositionsResponse {
    @SerializedName("m_sDescription")
    private String description;

    @SerializedName("m_lPositions")
    private List<UserPosition> positions;

    @SerializedName("m_sStatus")
    private String status;

    public PositionsResponse() {
    }

    /**
     * Null if the reply has no "m_lPositions" key.
     */
    public List<UserPosition> getPositions() {
        return positions;
    }
}
