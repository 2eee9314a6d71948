package app.session.model.lists;

/**
 * The kind of item a list-item request names; its name is sent as the item type.
 */
public enum ListItemType {
    Media
}
