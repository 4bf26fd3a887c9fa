/*
 * Shows one store's details, taken from the Store parcelable in the view model's extras under
 * storeExtra. onCreate binds the placeholder layout first, because StoreCollector reads it, then
 * requests the map asynchronously and starts the collection that renders the store. The map can
 * arrive before or after the store is rendered: onMapReady saves the GoogleMap, which
 * StoreCollector checks, and places its own marker and camera from the same extras.
 */
package com.zenverex.hklungfung.ui.store.detail

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dialog2.RedeemActionLambda
import app.dialog2.RedeemRootLambda
import app.dialog2.RedeemSelectionLambda
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityStoreDetailBinding
import com.zenverex.hklungfung.databinding.LayoutPlaceholderBinding
import com.zenverex.hklungfung.datas.models.store.Store
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnActivity
import hk.lungfung.crm.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.util2.setSafeClickListener
import app.ext.bindScrollColor

class StoreDetailActivity : BaseActivity(R.layout.activity_store_detail), OnMapReadyCallback {

    val mRootView: ActivityStoreDetailBinding by viewBinding(ActivityStoreDetailBinding::bind)
    val viewModel: StoreDetailViewModel by viewModel(parameters = { RedeemRootLambda(this, 1).invoke() as ParametersHolder })

    lateinit var mImageLoadingLayout: LayoutPlaceholderBinding
    /**
     * Stays null until onMapReady runs; StoreCollector skips its map updates while it is null.
     */
    var map: GoogleMap? = null

    companion object {
        /**
         * Extras key under which the Store parcelable is read in both onCreate and onMapReady.
         */
        const val storeExtra = "StoreDetailActivity#storeExtra"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the collection below starts, since StoreCollector reads this lateinit
        // property and would throw if it were still unset.
        mImageLoadingLayout = LayoutPlaceholderBinding.bind(mRootView.placeholderLayout)

        val fragment =
            (supportFragmentManager.findFragmentById(R.id.map) as TouchMapFragment?)
        // If the map fragment is absent from the layout, no map callback is registered and map
        // stays null.
        fragment?.let {
            it.getMapAsync(this)
            it.listener = { mRootView.scrollView }
        }

        mRootView.run {
            btnBack.setSafeClickListener {
                onBackPressed()
            }
            // Views are not laid out yet in onCreate, so the image height is read once the
            // image view has been measured.
            imageView.post {
                scrollView.bindScrollColor(window, imageView.height)
            }
        }

        // Shows the store passed in the launch extras
        launchAndRepeatCreatedOnActivity {
            // A null Store from the extras makes emit return without touching any view.
            StoreCollector(this@StoreDetailActivity).emit(viewModel.extras.getParcelable<Store>(storeExtra))
        }

        mRootView.run {
            tvAddress.setSafeClickListener(onSafeClick = RedeemActionLambda(this@StoreDetailActivity, 2))
            tvPhone.setSafeClickListener(onSafeClick = RedeemSelectionLambda(this@StoreDetailActivity, 1))
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        val extras = viewModel.extras
        // A missing Store falls back to latitude and longitude 0.0, so a marker is still placed at
        // that point.
        val target = LatLng(
            extras.getParcelable<Store>(storeExtra)?.latitude ?: 0.0,
            extras.getParcelable<Store>(storeExtra)?.longitude ?: 0.0
        )
        this.map?.run {
            addMarker(MarkerOptions().position(target))
            moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    target,
                    17f
                )
            )
        }
    }
}
