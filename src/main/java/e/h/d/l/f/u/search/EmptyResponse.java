/*
 * Result with no fields of its own beyond those of BaseResult.
 */
package e.h.d.l.f.u.search;

import app.result.BaseResult;

public class EmptyResponse extends BaseResult {
    public EmptyResponse() {
    }
}
