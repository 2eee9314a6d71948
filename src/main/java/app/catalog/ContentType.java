package app.catalog;

/**
 *	Enumerator representing different streaming content types.
 */
public enum ContentType {
	Live,
	Epg,
	Movie,
	Series,
	Episode,
	Recordings,
	Purchases,
	Downloads,
	Folder,
	Promotion
}
