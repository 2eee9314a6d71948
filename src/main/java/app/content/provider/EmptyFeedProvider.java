package app.content.provider;

import app.data.handler.SessionHandler;

/**
 * Empty implementation of SessionHandler
 */
public class EmptyFeedProvider implements SessionHandler {
}
