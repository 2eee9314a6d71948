/*
 * A filler asset whose title is a string resource id, turned into text through RailViewUtils on
 * each getTitle call; the other resource ids go to FillerAssetUI.
 */
package app.catalog.list;

import androidx.annotation.StringRes;

import app.image.loading.RailViewUtils;

public class LocalizedTitleUI extends FillerAssetUI {
  @StringRes public final int title;

  public LocalizedTitleUI(String id, @StringRes int titleResId, @StringRes int fallbackFiller, @StringRes int channelLogo, @StringRes int imageDescriptionResourceId) {
    super(id, fallbackFiller, channelLogo, imageDescriptionResourceId);

    this.title = titleResId;
  }

  @Override
  public String getTitle() {
    return RailViewUtils.getString(title);
  }
}
