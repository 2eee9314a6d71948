package app.content.provider;

import app.data.handler.TuningHandler;

/**
 * Implements TuningHandler with an empty body, adding no members of its own.
 */
public class EmptySection implements TuningHandler {
}
