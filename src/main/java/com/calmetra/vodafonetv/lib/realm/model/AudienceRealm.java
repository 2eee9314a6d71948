package com.calmetra.vodafonetv.lib.realm.model;

import app.catalog.Audience;
import app.settings.AppUtils2;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.List;

/**
 * This class represents an audience.
 */
@RealmClass
public class AudienceRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_AudienceRealmRealmProxyInterface {

    // Constants --------------------------------------------------------------
    private static final String TAG = AudienceRealm.class.getSimpleName();

    private static final String AUDIENCE_SEPARATOR = "_";
    // Instance variables -----------------------------------------------------

    @PrimaryKey
    @Required
    private String id;

    /**
     * Realm rejects a null name.
     */
    @Required
    private String name;

    private long renewalDate;

    private String token;

    // Constructor  and Initialisation ----------------------------------------

    public AudienceRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Create an id for the given audience name
     *
     * @param audienceName name of the audience
     * @return The new primary key
     */
    public static String createAudienceId(String audienceName) {
        // The id is scoped per account. For example, account "42" and audience "kids" give
        // "42_kids", so the same audience name under two accounts gives two rows.
        return AppUtils2.getAccountId() + AUDIENCE_SEPARATOR + audienceName;
    }

    // Public methods ---------------------------------------------------------

    /**
     * Updates the current model with values from the given model {@link Audience}
     *
     * @param item The model used to update values of the current model
     */
    public void fromItem(Audience item) {
        setName(item.getName());
        setRenewalDate(item.getRenewalDate());
        setToken(item.getToken());
        // Must run after setName, since the id is derived from the name just stored.
        setId(createAudienceId(getName()));
    }


    // Accessors and mutators ------------------------------------------------
    public String getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public long getRenewalDate() {
        return realmGet$renewalDate();
    }

    public String getToken() {
        return realmGet$token();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setRenewalDate(long renewalDate) {
        realmSet$renewalDate(renewalDate);
    }

    public void setToken(String token) {
        realmSet$token(token);
    }


    /**
     * Get a model {@link Audience} with the most recent values
     *
     * @return The new model, or null if it cannot be created
     */
    public Audience toItem() {
        // Any exception from the Audience constructor yields null instead of propagating.
        try {
            return new Audience(getName(), getRenewalDate(), getToken());

        } catch (Exception e) {
            // Stored values that cannot be converted yield no item
        }

        return null;
    }

    /**
     * Updates the current model with the given model
     *
     * @param item the model with the fresh content
     */
    public void updateItem(Audience item) {
        // Leaves id unchanged, so the primary key keeps the name it was created with.
        setName(item.getName());
        setRenewalDate(item.getRenewalDate());
        setToken(item.getToken());
    }

    /**
     * Updates the current model if the audience are at the list
     *
     * @param contentList the list with fresh content
     */
    public void updateItem(List<Audience> contentList) {
        // If no entry matches, this placeholder is applied, clearing the token and setting the
        // renewal date to 0. With duplicate names the last match wins. Every entry's name must be
        // non-null, or equals throws.
        Audience itemToBeUpdated = new Audience(getName(), 0L, "");
        for (Audience content : contentList) {
            if (content.getName().equals(getName())) {
                itemToBeUpdated = content;
            }
        }
        updateItem(itemToBeUpdated);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public long realmGet$renewalDate() {
        return renewalDate;
    }

    @Override
    public String realmGet$token() {
        return token;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$renewalDate(long renewalDate) {
        this.renewalDate = renewalDate;
    }

    @Override
    public void realmSet$token(String token) {
        this.token = token;
    }
}
