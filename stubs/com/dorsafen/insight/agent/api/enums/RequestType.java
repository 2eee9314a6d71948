// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent.api.enums;

/**
 * Purpose of a network request reported to the agent.
 */
public enum RequestType {
    MANIFEST,
    SEGMENT,
    LICENCE,
    TIME,
    UNKNOWN
}
