/*
 * StatusResponse with a reason, an error holder and a causing throwable.
 */
package app.catalog2;

import app.catalog.ErrorHolder;

public class ErrorResponse extends StatusResponse {

    public ErrorResponse(Status reason, ErrorHolder error, Throwable cause) {
        super(reason, error, cause);
    }
}
