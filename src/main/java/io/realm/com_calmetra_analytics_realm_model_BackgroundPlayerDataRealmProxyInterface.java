/*
 * Declares paired getters and setters for background player data: type, asset and channel names as
 * text, plus two ids.
 */
package io.realm;

public interface com_calmetra_analytics_realm_model_BackgroundPlayerDataRealmProxyInterface {

    public String realmGet$bgstType();
    public void realmSet$bgstType(String value);
    public String realmGet$bgstAssetName();
    public void realmSet$bgstAssetName(String value);
    public String realmGet$bgstChannelName();
    public void realmSet$bgstChannelName(String value);
    /**
     * Boxed Integer ids can be null, unlike a primitive int.
     */
    public Integer realmGet$bgstAssetID();
    public void realmSet$bgstAssetID(Integer value);
    public Integer realmGet$bgstFileID();
    public void realmSet$bgstFileID(Integer value);
}
