/*
 * Result with only the BaseResult fields, starting as a success with status UNDEFINED.
 */
package app.result.request;

import app.result.BaseResult;

public class EmptyRequestResult
        extends BaseResult {
}
