/*
 * Placeholder card sized to the rail poster width and card height. bindViews wraps the skeleton
 * layout's content and background views in an ImageOverlayBinding, and bind2 uses that binding to
 * load a poster image for PosterSkeleton assets. bindViews must run before bind2, because mBinding
 * is lateinit and reading it earlier throws.
 */
package com.calmetra.vodafonetv.general.components.view.card.rail

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ImageOverlayBinding
import app.catalog.list.AssetUI
import app.catalog.list.PosterSkeleton
import app.catalog.ImageType
import app.scan.decode.ScanResultProvider
import app.image.loading.ImageLoader
import app.image.loading.RailViewUtils
import com.vodafone.vtv.atv.es.R

class SkeletonCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.imageCardViewStyle) : BaseAssetCardView(context, attrs, defStyleAttr, RailViewUtils.railPosterWidth, RailViewUtils.railCardHeight) {
    // region variables
    private lateinit var mBinding: ImageOverlayBinding
    // endregion

    // region inheritance methods
    override fun getLayoutResource(): Int =
        R.layout.view_content_rail_skeleton

    override fun bindViews() {
        // Look up the layout's views, failing on the first one that is missing
        val root = rootView
        // missingId follows each lookup so the error names the first absent view; for example, if
        // cl_content is found but iv_background is not, the message names iv_background.
        var missingId = R.id.cl_content
        val contentLayout = root.findViewById<ConstraintLayout>(R.id.cl_content)
        if (contentLayout != null) {
            missingId = R.id.iv_background
            val backgroundView = root.findViewById<ImageView>(R.id.iv_background)
            if (backgroundView != null) {
                mBinding = ImageOverlayBinding(root, contentLayout, backgroundView)
                return
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun clearContent() {
    }
    // endregion

    // region binding
    override fun bind2(asset: AssetUI, dataSource: ScanResultProvider?) {
        // Other asset types, or a null image request, leave the image view untouched.
        if (asset is PosterSkeleton) {
            asset.resolveImage(null, ImageType.POSTER, cardWidth, cardHeight, ImageLoader.ScaleMode.DEFAULT)?.let { imageRequest ->
                ImageLoader.load(mBinding.imageView, imageRequest, ImageLoader.LoadType.DEFAULT)
            }
        }
    }
    // endregion
}
