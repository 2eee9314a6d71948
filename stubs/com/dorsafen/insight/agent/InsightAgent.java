// Stand-in for the Insight agent library, which is not served here.
package com.dorsafen.insight.agent;

/**
 * Hands out the one agent of the process.
 */
public final class InsightAgent {

    private static Agent instance;

    private InsightAgent() {
    }

    public static synchronized Agent getInstance() {
        if (instance == null) {
            instance = new Agent();
        }
        return instance;
    }
}
