/*
 * Result built from a success flag passed to the base result.
 */
package app.remote.response.kaltura;

import app.result.BaseResult;

public class NamedResponse extends BaseResult {

    public NamedResponse(boolean success, String customerName) {
        super(success);
    }
}
