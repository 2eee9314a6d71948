package io.realm;

/**
 * Accessors of the GenreDescriptionRealm fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface {
    public String realmGet$primaryKey();
    public void realmSet$primaryKey(String value);
    public long realmGet$genre();
    public void realmSet$genre(long value);
    public long realmGet$genreSource();
    public void realmSet$genreSource(long value);
}
