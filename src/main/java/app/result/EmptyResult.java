/*
 * Marker object with no fields that, unlike most results here, does not extend BaseResult.
 */
package app.result;

public class EmptyResult {

    public EmptyResult() {
    }
}
