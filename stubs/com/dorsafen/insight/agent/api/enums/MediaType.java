// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent.api.enums;

/**
 * Kind of media a network load carried.
 */
public enum MediaType {
    VIDEO,
    AUDIO,
    SUBTITLE,
    UNKNOWN
}
