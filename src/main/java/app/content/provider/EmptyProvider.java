package app.content.provider;

import app.data.handler.SyncHandler;

/**
 * Empty implementation of SyncHandler
 */
public class EmptyProvider implements SyncHandler {
}
