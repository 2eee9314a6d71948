/*
 * On an OK click, records a page view for the deep-link-out screen with the asset, "OK" as the
 * launch button and the third-party app id from the config.
 */
package e.h.d.s.deeplink

import app.analytics.actions.TrackingHelper
import app.presenter.view.ClickCallback
import analytics.events.AnalyticsP2PPData
import analytics.events.model.Screen
import app.catalog.AppConfig
import app.catalog.ContentItem

class DeepLinkOkAction(private val asset: ContentItem, private val appSettings: AppConfig) :
    ClickCallback {
    override fun onClick() {
        val builder = AnalyticsP2PPData.AnalyticsP2PPDataBuilder(Screen.ATV_DEEP_LINK_OUT)
        builder.asset = asset
        builder.launchButton = "OK"
        builder.thirdPartyAppId = appSettings.appId
        TrackingHelper.trackPageView(builder.build(), false)
    }
}
