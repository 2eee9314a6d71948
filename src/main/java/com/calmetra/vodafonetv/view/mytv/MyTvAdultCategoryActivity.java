/*
 * Shows one adult-content rail for an asset passed in the intent extras, and returns no fragment
 * when that asset is absent.
 */
package com.calmetra.vodafonetv.view.mytv;

import android.content.Intent;
import android.os.Bundle;

import app.catalog.list.AdultContentAsset;
import analytics.events.model.Screen;
import app.settings.AppUtils2;
import app.browse.listeners.BaseRowFragment;
import mytv.rail.AdultRailFragment;

public class MyTvAdultCategoryActivity extends MyTvSubCategoryActivity {

	public static final int DEFAULT_POSITION = 0;

	@Override
	public Screen getCurrentConfig() {
		return Screen.ATV_MY_TV;
	}


	@Override
	public BaseRowFragment createFragment() {
		Bundle args;
		Intent intent = getIntent();
		// With extras but no ASSET entry, the activity finishes and returns null; with no intent
		// at all, it returns null without finishing.
		if (intent != null) {
			Bundle extras = intent.getExtras();
			if (extras != null && extras.containsKey("ASSET")) {
				AdultContentAsset asset = AppUtils2.getSerializableExtra(getIntent(), "ASSET", null);
				AdultRailFragment f = new AdultRailFragment();
				args = new Bundle();
				args.putSerializable("ASSET", asset);
				f.setArguments(args);
				return f;
			}
			finish();
		}
		return null;


	}
}
