// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent.api.enums;

/**
 * Category of an error reported to the agent.
 */
public enum ErrorType {
    UNKNOWN
}
