// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent.api;

/**
 * Resolution class of the content being played.
 */
public enum ContentQuality {
    SD,
    HD,
    Q4K,
    Q8K,
    UNKNOWN
}
