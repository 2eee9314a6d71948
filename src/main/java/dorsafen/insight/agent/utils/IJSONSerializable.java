package dorsafen.insight.agent.utils;

import org.json.JSONObject;

/**
 * Holders that can describe themselves as one JSON object.
 */
public interface IJSONSerializable {
    JSONObject toJSON();
}
