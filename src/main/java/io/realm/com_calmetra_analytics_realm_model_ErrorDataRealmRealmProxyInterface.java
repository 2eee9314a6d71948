/*
 * Declares a realmGet$ and realmSet$ pair for each of the fourteen String fields of the
 * ErrorDataRealm model, the contract a proxy class implements to read and write the matching
 * columns. Every accessor takes or returns a String, so through this contract each field can hold
 * null.
 */
package io.realm;

public interface com_calmetra_analytics_realm_model_ErrorDataRealmRealmProxyInterface {
    /**
     * Each field gets exactly one getter and one setter, and the pairs use the same realmGet$ and
     * realmSet$ prefixes as the other proxy interfaces.
     */
    public String realmGet$programName();
    public void realmSet$programName(String value);
    public String realmGet$programEpgId();
    public void realmSet$programEpgId(String value);
    public String realmGet$epgIdentifier();
    public void realmSet$epgIdentifier(String value);
    public String realmGet$contentType();
    public void realmSet$contentType(String value);
    public String realmGet$apiName();
    public void realmSet$apiName(String value);
    public String realmGet$softwareVersion();
    public void realmSet$softwareVersion(String value);
    public String realmGet$appVersion();
    public void realmSet$appVersion(String value);
    public String realmGet$networkType();
    public void realmSet$networkType(String value);
    public String realmGet$platform();
    public void realmSet$platform(String value);
    public String realmGet$area();
    public void realmSet$area(String value);
    public String realmGet$apiRequest();
    public void realmSet$apiRequest(String value);
    public String realmGet$apiResponse();
    public void realmSet$apiResponse(String value);
    public String realmGet$mediaId();
    public void realmSet$mediaId(String value);
    public String realmGet$trigger();
    public void realmSet$trigger(String value);
}
