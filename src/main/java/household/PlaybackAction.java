/*
 * One playback action whose type value Gson maps onto a RuleAction; only the type is readable.
 */
package household;

import com.google.gson.annotations.SerializedName;

import app.entitlement.rule.RuleAction;

public class PlaybackAction
{
    private @SerializedName("objectType")  String        objectType;
    private @SerializedName("type")        RuleAction   type;

    public RuleAction getType() {
        return type;
    }
}
