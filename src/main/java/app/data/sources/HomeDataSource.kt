/*
 * Declares three observable streams for the home screen: a nullable center banner, the latest
 * promos and the redeem banners.
 */
package app.data.sources

import app.banner.CenterBanner
import app.banner.RedeemBanner
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import kotlinx.coroutines.flow.Flow

interface HomeDataSource {
    fun observeUser(): Flow<CenterBanner?>

    fun observeLatestPromos(): Flow<List<LatestPromo>>

    fun observeBanners(): Flow<List<RedeemBanner>>
}
