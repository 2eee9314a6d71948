/*
 * Pairs an asset with a TV category and exposes both as Java fields.
 */
package e.h.d.n.l.asset

import app.catalog.list.AssetUI
import app.catalog.list.item.TvCategory

data class MyTvAsset(@JvmField val category: TvCategory, @JvmField val asset: AssetUI)
