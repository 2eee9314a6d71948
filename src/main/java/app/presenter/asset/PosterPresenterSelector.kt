/*
 * Serves poster rails in which only the BANNER and POSTER asset types get a presenter. Both use a
 * BannerPresenter with compact mode on and the given focusable flag, and each type caches its own
 * instance. Any other type, and any item that is not AssetUI, yields null.
 */
package app.presenter.asset

import androidx.leanback.widget.Presenter
import app.catalog.list.AssetUI
import app.catalog2.model.PlayerItemType
import app.scan.decode.ScanResultProvider
import java.util.EnumMap

class PosterPresenterSelector(
    uiValidator: ScanResultProvider,
    private val focusable: Boolean
) : CardPresenterSelector(true, uiValidator) {

    private val presenterCache2 = EnumMap<PlayerItemType, Presenter>(PlayerItemType::class.java)

    override fun getPresenter(item: Any?): Presenter? {
        if (item is AssetUI) {

            val assetType = item.sourceType
            var presenter = presenterCache2[assetType]

            if (presenter == null && (assetType === PlayerItemType.BANNER || assetType === PlayerItemType.POSTER)) {
                presenter = BannerPresenter(true, cardConfig, focusable)
                presenterCache2[assetType] = presenter
            }
            return presenter
        }
        return null
    }

}
