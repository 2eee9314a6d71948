/*
 * Chooses the card presenter for each rail item by its sourceType. The presenter for a type is
 * created on its first request and then reused from an EnumMap. Types not listed fall back to a
 * poster presenter. Items that are not AssetUI get a new poster presenter on every call, and it is
 * never cached.
 */
package app.presenter.asset

import androidx.leanback.widget.Presenter
import app.catalog.list.AssetUI
import app.catalog2.model.PlayerItemType
import app.scan.decode.ScanResultProvider
import java.util.EnumMap

class AssetPresenterSelector(
    compact: Boolean,
    uiValidator: ScanResultProvider
) : CardPresenterSelector(compact, uiValidator) {

    private val presenterCache3 = EnumMap<PlayerItemType, Presenter>(PlayerItemType::class.java)

    override fun getPresenter(item: Any): Presenter {
        if (item is AssetUI) {

            val type = item.sourceType
            var presenter = presenterCache3[type]

            if (presenter == null) {
                // BANNER, FOLDER and the fallback poster also receive cardConfig. The other types
                // are built from compact alone.
                presenter = when (type) {
                    PlayerItemType.LOADING -> LoadingPresenter(compact)
                    PlayerItemType.EMPTY -> EmptyPresenter(compact)
                    PlayerItemType.FILLER -> FillerPresenter(compact)
                    PlayerItemType.BUCKET -> BucketPresenter(compact)
                    PlayerItemType.BANNER -> BannerPresenter(compact, cardConfig)
                    PlayerItemType.FOLDER -> FolderPresenter(compact, cardConfig)
                    PlayerItemType.SKELETON -> SkeletonPresenter(compact)
                    else -> PosterPresenter(compact, cardConfig)
                }
                presenterCache3[type] = presenter
            }
            return presenter
        }
        return PosterPresenter(compact, cardConfig)
    }

}
