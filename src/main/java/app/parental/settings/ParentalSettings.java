/*
 * Adjusts the access control defaults for parental use. It overrides five feature flags, decides
 * when a rated item is locked, sets the media library flag, and supplies the allowed rating
 * options.
 */
package app.parental.settings;

import app.access.control.AccessControlManager;
import app.api.model.MenuItem;
import app.catalog.PaginationContext;
import app.catalog.ParentalOption;
import app.settings.AppSettings;
import app.settings.SettingsUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 *	This class defines feature flags specific to parental.
 *
 *	This class inherits from {@link AccessControlManager}.
 */
public class ParentalSettings extends AccessControlManager {
	@Override
	public void initFeatureFlags() {
		// The superclass runs first, so the five values below are the last ones stored under these
		// keys.
		super.initFeatureFlags();

		featureFlags.put(Feature.DOWNLOAD.toString(), false);
		featureFlags.put(Feature.KIDS_CHANNEL_LIMIT.toString(), false);
		featureFlags.put(Feature.UPDATE_CHANNEL_LINEUP_IN_BACKGROUND.toString(), false);
		featureFlags.put(Feature.CHANNEL_REORDER_AND_VISIBILITY.toString(), false);
		featureFlags.put(Feature.ADULT_CONTENT.toString(), true);
	}

	@Override
	public boolean isLocked(int ratingValue, int userValue) {
		// All four checks must pass. For example, rating 18 and user value 18 on a subscribed
		// package are locked under PIN or hide, but not under show.
		return isFeatureEnabled(Feature.ADULT_CONTENT) &&
			SettingsUtils.isPackageSubscribed(ratingValue) && ratingValue == userValue &&
			Arrays.asList(ParentalOption.OptionType.PIN, ParentalOption.OptionType.hide).contains(AppSettings.getParentalControlActiveLevelOption());
	}

	@Override
	public void updateMediaLibrary(List<MenuItem> menu) {
		// The flag is set only when on-demand is enabled and a media library is configured.
		boolean enabled = onDemandEnabled && isMediaLibraryConfigured();
		featureFlags.put(Feature.MEDIA_LIBRARY.toString(), enabled);
	}

	@Override
	public List<ParentalOption.OptionType> getDefaultAllowedRatings() {
		// Returns every option type in declaration order: hide, show, PIN.
		return Arrays.asList(ParentalOption.OptionType.values());
	}

	@Override
	public List<ParentalOption.OptionType> getAllowedRatings(PaginationContext paginationContext) {
		// With no pagination context, only show is allowed; otherwise the context's own list is
		// returned.
		return paginationContext == null ? Collections.singletonList(ParentalOption.OptionType.show) : paginationContext.allowedParental;
	}
}
