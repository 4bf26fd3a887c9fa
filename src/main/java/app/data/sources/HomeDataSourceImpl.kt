/*
 * Serves each home stream directly from the preferences store, with no mapping, merging or caching
 * here, so every emission comes from the matching preference flow.
 */
package app.data.sources

import app.banner.CenterBanner
import app.banner.RedeemBanner
import com.zenverex.hklungfung.datas.models.home.LatestPromo
import com.zenverex.hklungfung.datas.responsitory.AppPreferences
import kotlinx.coroutines.flow.Flow

class HomeDataSourceImpl(val mPrefs: AppPreferences) : HomeDataSource {

    /**
     * Despite the method name, this emits the stored center banner, and it may emit null.
     */
    override fun observeUser(): Flow<CenterBanner?> = mPrefs.homeCenterBanner

    override fun observeLatestPromos(): Flow<List<LatestPromo>> = mPrefs.homeLatestPromos

    override fun observeBanners(): Flow<List<RedeemBanner>> = mPrefs.homeRedeems
}
