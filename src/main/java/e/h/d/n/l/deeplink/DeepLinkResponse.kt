/*
 * Holds an optional resolved asset and an error, which defaults to NONE.
 */
package e.h.d.n.l.deeplink

import app.catalog.list.ContentAssetUI

data class DeepLinkResponse(
    val assetUI: ContentAssetUI? = null,
    val error: DeepLinkError = DeepLinkError.NONE
)
