/*
 * Wraps an ExternalRequest as a tagged listener, so execute can recover it from a SessionGuard.
 */
package app.zenvobex;

import app.content.merge.BaseApiRequest;

public class RequestHolder implements BaseApiRequest.Tagged {
    public final ExternalRequest request;

    public RequestHolder(ExternalRequest externalRequest) {
        this.request = externalRequest;
    }
}
