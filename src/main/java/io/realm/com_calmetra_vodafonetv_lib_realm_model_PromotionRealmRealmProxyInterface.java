/*
 * Declares the Realm accessor pairs for a stored promotion: its display settings, its scheduling
 * values and a link to the PromotionProgramRealm it features. On a managed object the getters read
 * the row, and the setters write it inside a write transaction.
 */
package io.realm;

import com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm;

public interface com_calmetra_vodafonetv_lib_realm_model_PromotionRealmRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * program is an object link: the getter returns the linked row, or null when no link is set.
     */
    public com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm realmGet$program();
    public void realmSet$program(com.calmetra.vodafonetv.lib.realm.model.PromotionProgramRealm value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$promoPriority();
    public void realmSet$promoPriority(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$promoColor();
    public void realmSet$promoColor(String value);
    public String realmGet$promoEpgId();
    public void realmSet$promoEpgId(String value);
    public String realmGet$promoDisplayDays();
    public void realmSet$promoDisplayDays(String value);
    /**
     * The end and start times are text columns, while promoStartDate and promoEndDate below are
     * long values.
     */
    public String realmGet$promoEndTime();
    public void realmSet$promoEndTime(String value);
    public String realmGet$promoStartTime();
    public void realmSet$promoStartTime(String value);
    public long realmGet$promoStartDate();
    public void realmSet$promoStartDate(long value);
    public long realmGet$promoEndDate();
    public void realmSet$promoEndDate(long value);
    public String realmGet$unhandledTags();
    public void realmSet$unhandledTags(String value);
}
