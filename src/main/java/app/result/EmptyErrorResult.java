package app.result;

import app.catalog.LibrarySection2;

/**
 * Carries no payload; subscribers read only the inherited success flag, true by default.
 */
public class EmptyErrorResult extends BaseResult {

    public EmptyErrorResult() {
    }

    public EmptyErrorResult(LibrarySection2 librarySection) {
    }
}
