/*
 * A Subscription-typed folder with purchase and end dates, whose toString wraps the folder's own
 * text.
 */
package app.catalog;

import androidx.annotation.NonNull;

public class Subscription extends Folder {
    public long endDate;
    public long purchaseDate;

    public Subscription() {
        super(FolderType.Subscription);
    }

    @NonNull
    @Override
    public String toString() {
        return "Subscription{" +
                "folder=" + super.toString() +
                "endDate=" + endDate +
                ", purchaseDate=" + purchaseDate +
                '}';
    }
}
