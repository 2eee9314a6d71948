/*
 * Wraps a single ListRequestType value in the profile field.
 */
package app.account;

import app.catalog.ListRequestType;

public class ProfileHolder {
    public ListRequestType profile;

    public ProfileHolder(ListRequestType listRequestType) {
		profile = listRequestType;
	}
}
