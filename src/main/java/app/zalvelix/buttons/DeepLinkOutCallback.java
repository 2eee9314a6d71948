/*
 * Click callback that resets the fragment's buttons list when its view still exists, then records
 * a deep-link-out page view carrying the fragment's asset, an "OK" launch button and the app id
 * from the given AppConfig.
 */
package app.zalvelix.buttons;

import app.analytics.actions.TrackingHelper;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.catalog.AppConfig;
import app.presenter.view.ClickCallback;
import app.ui.binding.ButtonsListBinding;

public final class DeepLinkOutCallback implements ClickCallback {

  public final ZalveLixButtonsFragment fragment;
  public final AppConfig appInfo;

  public DeepLinkOutCallback(ZalveLixButtonsFragment fragment, AppConfig appInfo) {
    this.fragment = fragment;
    this.appInfo = appInfo;
  }

  @Override
  public void onClick() {
    ButtonsListBinding binding = fragment.viewBinding;
    if (binding != null) {
      binding.buttonsList.resetState(false);
    }
    AnalyticsP2PPData.AnalyticsP2PPDataBuilder builder = new AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_DEEP_LINK_OUT);
    builder.asset = fragment.getZalveLix().mAsset;
    builder.launchButton = "OK";
    builder.thirdPartyAppId = appInfo.appId;
    TrackingHelper.trackPageView(builder.build(), false);
  }
}
