/*
 * A Collection-typed folder that carries its purchase type, purchase date and end date.
 */
package app.catalog;

public class CollectionItem extends Folder {
    public app.catalog.SubscriptionType purchaseType;
    public long endDate;
    public long purchaseDate;

    public CollectionItem() {
        super(FolderType.Collection);
    }
}
