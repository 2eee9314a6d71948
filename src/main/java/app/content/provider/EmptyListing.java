package app.content.provider;

import app.data.handler.PairingHandler;

/**
 * Implements PairingHandler with an empty body, adding no members of its own.
 */
public class EmptyListing implements PairingHandler {
}
