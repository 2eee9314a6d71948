// Stand-in for the PAK core DRM library, which is not served here.
package dorsafen.cpak.api;

/**
 * What releasing the PAK instance does with its stored database.
 */
public enum EPakReleaseAction {
    PAK_RELEASE_DEFAULT,
    PAK_RELEASE_ERASE_DB
}
