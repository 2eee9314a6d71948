/*
 * StatusResponse with an extra boolean flag, built either from a status alone or with an error
 * holder and cause.
 */
package app.catalog2;

import app.catalog.ErrorHolder;

public class FlaggedResponse extends StatusResponse {

    public final boolean flag;

    public FlaggedResponse(Status reason, boolean flag) {
        super(reason);
        this.flag = flag;
    }

    public FlaggedResponse(Status reason, ErrorHolder error, Throwable cause, boolean flag) {
        super(reason, error, cause);
        this.flag = flag;
    }
}
