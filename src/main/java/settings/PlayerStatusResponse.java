/*
 * Pairs a player event type with a badging kind as a result. The shorter constructors leave one or
 * both of them null.
 */
package settings;

import com.calmetra.vodafonetv.repository.BadgingType;
import app.catalog.PlayerEventType;
import app.result.BaseResult;

public class PlayerStatusResponse extends BaseResult {
    public BadgingType.Kind type;
    public PlayerEventType status2;

    public PlayerStatusResponse() {
    }

    public PlayerStatusResponse(PlayerEventType playerEventType) {
        this.status2 = playerEventType;
    }

    public PlayerStatusResponse(PlayerEventType playerEventType, BadgingType.Kind kind) {
        this.status2 = playerEventType;
        this.type = kind;
    }

    @Override
    public String toString() {
        // The label reads UpdatePlayerStatusResponse, status2 is printed under the name status,
        // and null fields print as "null".
        return "UpdatePlayerStatusResponse{status=" + this.status2 + ", type=" + this.type + '}';
    }
}
