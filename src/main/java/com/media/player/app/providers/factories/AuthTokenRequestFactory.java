package com.media.player.app.providers.factories;

import app.device.registration.AuthNTokenRequest;

/**
 * Builds the requests that fetch the authentication token of a session.
 */
public class AuthTokenRequestFactory {

    public AuthNTokenRequest create(String tag) {
        return new AuthNTokenRequest(tag);
    }
}
