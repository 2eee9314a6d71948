/*
 * Wraps a list of user profiles, keeping the caller's list reference.
 */
package app.account;

import app.catalog.UserProfile;

import java.util.List;

public class ProfileListHolder {
    public List<UserProfile> profiles;

    public ProfileListHolder(List<UserProfile> p) {
	    profiles = p;
	}
}
