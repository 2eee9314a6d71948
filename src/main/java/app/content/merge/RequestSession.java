/*
 * Carries a session id generated once, when the object is created.
 */
package app.content.merge;

import app.settings.SessionUtils;

public class RequestSession {
    public String sessionId;

    public RequestSession() {
        sessionId = SessionUtils.generateSessionId();
    }
}
