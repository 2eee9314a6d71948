package app.catalog;

/**
 *	Enumerator representing different image/asset types.
 */
public enum ImageType {
	POSTER,
	BANNER,
	FOLDER,
	FOLDER_BACKGROUND,
	BACKGROUND,
	CHROMECAST_BACKGROUND,
	CHANNEL_LOGO,
	CHANNEL_LOGO_COLORED,
	SPRITE
}
