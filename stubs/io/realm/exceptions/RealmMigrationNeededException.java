// Stand-in for Realm's runtime, which cannot load here.
package io.realm.exceptions;

/** Thrown when a file's schema differs from the configured one and no migration covers it. */
public class RealmMigrationNeededException extends RuntimeException {
    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
