/*
 * Element formatter that returns each value cast to String without changing it; a value that is
 * not a String throws ClassCastException.
 */
package app.api.request;

import app.util.format.CollectionFormatter;

public final class IdentityStringMapper implements CollectionFormatter.ElementFormatter
{
	public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

	@Override
	public final String format(Object value)
	{
		return (String)value;
	}
}
