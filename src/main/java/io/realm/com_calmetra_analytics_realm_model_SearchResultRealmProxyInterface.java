package io.realm;

/**
 * Accessors of the SearchResult fields, which its proxy overrides to read and write the columns.
 */
public interface com_calmetra_analytics_realm_model_SearchResultRealmProxyInterface {
    public String realmGet$crid();
    public void realmSet$crid(String value);
    public Integer realmGet$epgId();
    public void realmSet$epgId(Integer value);
    public Integer realmGet$mediaId();
    public void realmSet$mediaId(Integer value);
    public Integer realmGet$position();
    public void realmSet$position(Integer value);
    public String realmGet$railName();
    public void realmSet$railName(String value);
}
