/*
 * A light reference to a user: id, name, status, image URL and an active flag. Equality is based
 * on the id.
 */
package app.catalog;

import android.text.TextUtils;

public class UserRef {
    public String id;
    public String name;
    public int status;
    public String imageUrl;
    public boolean isActive;

    public UserRef(String id, String name, String imageUrl, boolean isActive) {
        this.id = id;
        this.name = name;
        // New references start with status 0.
        this.status = 0;
        this.imageUrl = imageUrl;
        this.isActive = isActive;
    }

    public UserRef() {
    }

    /**
     * True only when this id is non-empty and equals the other id. A reference with a null or
     * empty id matches nothing, itself included.
     */
    @Override
    public boolean equals(Object obj) {
        return obj != null && obj instanceof UserRef && !TextUtils.isEmpty(this.id)
                && this.id.equals(((UserRef) obj).id);
    }
}
