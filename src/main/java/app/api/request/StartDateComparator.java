/*
 * Orders Program objects by startDate, earlier first, through the shared BY_START_DATE instance.
 */
package app.api.request;

import app.catalog.Program;

import java.util.Comparator;

public final class StartDateComparator implements Comparator
{
	public static final StartDateComparator BY_START_DATE = new StartDateComparator();

	@Override
	public final int compare(Object first, Object second)
	{
		Program firstProgram = (Program)first;
		Program secondProgram = (Program)second;
		// The long difference is narrowed to int: start dates 1000 and 2500 give -1500, which
		// places the first program earlier.
		return (int)(firstProgram.startDate - secondProgram.startDate);
	}
}
