// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** Moves an older file's schema and data to the configured schema version. */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
