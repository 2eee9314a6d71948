package io.realm;

/**
 * Accessors of the FolderBgVideoPlayedRealm fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_vodafonetv_lib_realm_model_FolderBgVideoPlayedRealmRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
}
