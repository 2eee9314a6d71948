// Stand-in for Realm's runtime, which cannot load here.
package io.realm.exceptions;

/** Thrown when a row would get a primary key value that another row already holds. */
public class RealmPrimaryKeyConstraintException extends RealmException {

    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
