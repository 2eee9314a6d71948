package com.calmetra.vodafonetv.lib.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import lombok.Getter;
import lombok.Setter;

@RealmClass
public class GenreDescriptionRealm extends RealmObject {

    @PrimaryKey
    @Required
    @Getter
    @Setter
    private String primaryKey;

    @Getter
    @Setter
    @Index
    private long genre;

    @Getter
    @Setter
    @Index
    private long genreSource;

    @Getter
    public enum GenreSourceType {
        /**
         * These ids are stored in genreSource and form part of the primary key, so changing one
         * orphans existing rows.
         */
        RECORDING(0),
        PURCHASE(1);

        public int id;

        GenreSourceType(int id) {
            this.id = id;
        }
    }

    public GenreDescriptionRealm(){
        super();
    }

    /**
     * The primary key is profileId, source id and genreId joined by "_"; for example "p1",
     * PURCHASE and 42 give "p1_1_42". That makes rows unique per profile, source and genre.
     */
    public GenreDescriptionRealm(GenreSourceType genreSourceType, String profileId, long genreId){
        super();
        this.setPrimaryKey(new StringBuilder().append(profileId)
                .append("_").append(genreSourceType.getId())
                .append("_").append(genreId).toString());
        this.setGenre(genreId);
        this.setGenreSource(genreSourceType.getId());
    }
}
