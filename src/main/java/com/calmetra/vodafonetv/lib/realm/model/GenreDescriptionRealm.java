/*
 * Records that a genre is linked to a profile through one source kind, recording or purchase, as a
 * Realm row keyed by profile, source id and genre id. The enum supplies the numeric source id that
 * both the key and the genreSource column use. The indexes on genre and genreSource serve queries
 * that filter by those columns without building the full key.
 */
package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@RealmClass
public class GenreDescriptionRealm extends RealmObject
        implements com_calmetra_vodafonetv_lib_realm_model_GenreDescriptionRealmRealmProxyInterface {

    @PrimaryKey
    @Required
    private String primaryKey;

    @Index
    private long genre;

    @Index
    private long genreSource;

    /**
     * The ids are the numbers stored in genreSource and embedded in primary keys, so changing an
     * existing id would stop earlier rows from matching queries or keys built with the new value.
     */
    public enum GenreSourceType {
        RECORDING(0),
        PURCHASE(1);

        public int id;

        GenreSourceType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    public GenreDescriptionRealm(){
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds the key as profileId_sourceId_genreId. For example, profile "p7", PURCHASE and genre
     * 12 give "p7_1_12", so one profile can hold the same genre once per source. A null
     * genreSourceType throws NullPointerException at getId, and a null profileId appears as "null"
     * in the key.
     */
    public GenreDescriptionRealm(GenreSourceType genreSourceType, String profileId, long genreId){
        super();
        this.setPrimaryKey(new StringBuilder().append(profileId)
                .append("_").append(genreSourceType.getId())
                .append("_").append(genreId).toString());
        this.setGenre(genreId);
        this.setGenreSource(genreSourceType.getId());
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public long getGenre() {
        return realmGet$genre();
    }

    public void setGenre(long genre) {
        realmSet$genre(genre);
    }

    public long getGenreSource() {
        return realmGet$genreSource();
    }

    public void setGenreSource(long genreSource) {
        realmSet$genreSource(genreSource);
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public long realmGet$genre() {
        return genre;
    }

    @Override
    public void realmSet$genre(long genre) {
        this.genre = genre;
    }

    @Override
    public long realmGet$genreSource() {
        return genreSource;
    }

    @Override
    public void realmSet$genreSource(long genreSource) {
        this.genreSource = genreSource;
    }
}
