/*
 * Request body that carries one collection filter, matching either by collection ids or by a media
 * file id.
 */
package collection;

import com.google.gson.annotations.SerializedName;

import api.model.BaseRequest;

public class CollectionRequest extends BaseRequest {
    /**
     * Declared as the abstract type, but Gson serializes it by its runtime subclass, so the chosen
     * filter's own key is written beside objectType.
     */
    @SerializedName("filter") public CollectionFilter filter;

    abstract public static class CollectionFilter {
        /**
         * Fixed objectType string, shared by both filter subclasses.
         */
        @SerializedName("objectType") private String objectType = "KalturaCollectionFilter";
    }

    public static class CollectionIdFilter extends CollectionFilter {
        @SerializedName("collectionIdIn") private String collectionIdIn;

        public CollectionIdFilter(String collectionIdIn) {
            this.collectionIdIn = collectionIdIn;
        }
    }

    public static class MediaFileIdFilter extends CollectionFilter {
        @SerializedName("mediaFileIdEqual") private int mediaFileIdEqual;

        public MediaFileIdFilter(int mediaFileIdEqual) {
            this.mediaFileIdEqual = mediaFileIdEqual;
        }
    }
}
