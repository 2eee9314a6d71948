/*
 * Rule actions read from JSON strings identical to the constant names, such as BLOCK or
 * APPLY_PLAYBACK_ADAPTER; Gson reads a string not listed here as null.
 */
package app.entitlement.rule;

import com.google.gson.annotations.SerializedName;

public enum RuleAction {


    @SerializedName("BLOCK")
    BLOCK,

    @SerializedName("START_DATE_OFFSET")
    START_DATE_OFFSET,

    @SerializedName("END_DATE_OFFSET")
    END_DATE_OFFSET,

    @SerializedName("USER_BLOCK")
    USER_BLOCK,

    @SerializedName("ALLOW_PLAYBACK")
    ALLOW_PLAYBACK,

    @SerializedName("BLOCK_PLAYBACK")
    BLOCK_PLAYBACK,

    @SerializedName("APPLY_DISCOUNT_MODULE")
    APPLY_DISCOUNT_MODULE,

    @SerializedName("APPLY_PLAYBACK_ADAPTER")
    APPLY_PLAYBACK_ADAPTER
}
