// Stand-in for Realm's runtime, which cannot load here.
package io.realm;

/** Marks a class whose instances can be stored in the database. */
public interface RealmModel {
}
