/*
 * Declares the downloadId accessor pair that the Realm proxy implements.
 */
package io.realm;

public interface com_calmetra_vodafonetv_lib_realm_model_DownloadQueueRealmRealmProxyInterface {
    public String realmGet$downloadId();
    public void realmSet$downloadId(String value);
}
