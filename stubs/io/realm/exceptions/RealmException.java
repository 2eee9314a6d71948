// Stand-in for Realm's runtime, which cannot load here.
package io.realm.exceptions;

/** Thrown when the database refuses an operation. */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }

    public RealmException(String detailMessage, Throwable exception) {
        super(detailMessage, exception);
    }
}
