package app.catalog;

/**
 *	Enumerator representing different streaming types.
 */
public enum ChannelType {
	DTT,
	OTT,
	UNKNOWN
}
