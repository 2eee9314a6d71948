/*
 * Placeholder poster asset with an empty title that reports the skeleton source type. It supplies
 * no background image and hands back the shared fallback image options for every other image type.
 */
package app.catalog.list

import android.graphics.Point
import app.catalog.ImageType
import app.catalog2.model.PlayerItemType
import app.image.loading.ImageLoader
import app.image.loading.RailViewUtils

class PosterSkeleton : AssetUI() {

    override fun getContentType(): ImageType = ImageType.POSTER

    override fun getSourceType(): PlayerItemType = PlayerItemType.SKELETON

    override fun getTitle(): String = ""

    override fun resolveImage(points: Array<Point>, imageType: ImageType, width: Int, height: Int, scaleMode: ImageLoader.ScaleMode): ImageLoader.ImageRequest? {
        return if (imageType == ImageType.BACKGROUND) {
            null
        } else RailViewUtils.fallbackImageOptions
    }
}
