/*
 * Returns the kids search query builder on kids devices, otherwise the base builder.
 */
package app.settings

import app.catalog.AudienceType
import com.calmetra.vodafonetv.lib.VodafoneTVLibApp

object SearchQueryFactory {

    @JvmStatic
    fun create(): QueryBuilder =
        if (AudienceType.KIDS == VodafoneTVLibApp.deviceType) {
            KidsSearchQueryBuilder()
        } else {
            QueryBuilder()
        }
}
