package app.zalvelix.buttons;

import app.analytics.actions.TrackingHelper;
import analytics.events.AnalyticsP2PPData;
import analytics.events.model.Screen;
import app.catalog.AppConfig;
import app.presenter.view.ClickCallback;
import app.ui.binding.ButtonsListBinding;

/**
 * Click handler for opening another app through a deep link.
 */
public final class DeepLinkOutCallback implements ClickCallback {

  public final ZalveLixFragment fragment;
  public final AppConfig appInfo;

  public DeepLinkOutCallback(ZalveLixFragment fragment, AppConfig appInfo) {
    this.fragment = fragment;
    this.appInfo = appInfo;
  }

  @Override
  public void onClick() {
    ButtonsListBinding binding = fragment.viewBinding;
    // The binding can be null once the view is gone. Tracking still happens in that case.
    if (binding != null) {
      binding.buttonsList.setProcessing(false);
    }
    // Tracked with result "OK" and the app id from the config.
    AnalyticsP2PPData.Builder builder = new AnalyticsP2PPData.Builder(Screen.ATV_DEEP_LINK_OUT);
    builder.asset = fragment.getZalveLix().mAsset;
    builder.result = "OK";
    builder.appId = appInfo.appId;
    TrackingHelper.track(builder.build(), false);
  }
}
