package app.session.model.lists;

/**
 * The user list a list-item request works on; its name is sent as the list type (for example
 * "Watch", the user's watch list / wish list).
 */
public enum UsersPayloadModel {
    Watch
}
