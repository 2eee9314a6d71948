/*
 * Holds what a screen is built from: the activity, an asset, an optional channel and category,
 * nullable title, subtitle and footer texts, and flags for enabling the screen and for showing the
 * header and footer.
 */
package e.h.d.n.l.screen

import android.app.Activity
import app.catalog.list.Category
import app.catalog.list.Channel
import app.catalog.list.ContentAssetUI

class ScreenArgs(
    val activity: Activity,
    val assetUi: ContentAssetUI,
    val categoryUi: Channel?,
    val recordingsUi: Category?,
    val isEnabled: Boolean,
    val title: String?,
    val subtitle: String?,
    val footer: String?,
    val showHeader: Boolean,
    val showFooter: Boolean
)
