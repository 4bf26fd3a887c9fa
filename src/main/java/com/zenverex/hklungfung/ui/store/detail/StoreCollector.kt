/*
 * Renders a Store into the detail screen's views each time one is emitted as a flow value,
 * ignoring null. It reads the binding, the placeholder layout and the map from the owning
 * StoreDetailActivity, so the activity must have bound mImageLoadingLayout before emit runs.
 * Address and phone rows are hidden when empty, and the image is loaded through Glide with
 * settings from ImageRequestData. The two hour lists become multi-line text, and a marker is
 * placed only if the activity already holds a GoogleMap.
 */
package com.zenverex.hklungfung.ui.store.detail

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.zenverex.hklungfung.datas.models.store.Store
import hk.lungfung.crm.R
import kotlinx.coroutines.flow.FlowCollector
import app.store3.DispensingHourComparator
import app.ext.ImageRequestData
import app.ext.ImageSizeApplier

class StoreCollector(private val activity: StoreDetailActivity) : FlowCollector<Store?> {

    override suspend fun emit(value: Store?) {
        if (value == null) return
        val binding = activity.mRootView

        binding.tvName.text = value.name
        val address = value.address
        val phone = value.phone
        val workingHours = value.openingHours
        val specialWorkingHours = value.dispensingHours

        binding.grAddress.visibility = if (address.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvAddress.text = address

        binding.grPhone.visibility = if (phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The underline span covers the whole string, from 0 to its length, so the full phone
        // number is drawn underlined.
        binding.tvPhone.text = SpannableString(phone).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }

        val imageRequest = ImageRequestData().apply {
            url = value.imageUrl
            progressView = activity.mImageLoadingLayout.progressBar
            placeHolderImv = activity.mImageLoadingLayout.placeholderImage
        }
        val requestManager = Glide.with(binding.imageView)
        requestManager
            .load(imageRequest.url)
            .apply(imageRequest.requestOptions)
            .listener(imageRequest.loadListener)
            .into(binding.imageView)
        // Runs ImageSizeApplier once, just before the image view is next drawn, when its measured
        // size is available.
        OneShotPreDrawListener.add(
            binding.imageView,
            ImageSizeApplier(binding.imageView, imageRequest, binding.imageView)
        )

        binding.apply {
            grWorkingHour.visibility =
                if (workingHours.isEmpty()) View.GONE else View.VISIBLE
            grDispensingHours.visibility =
                if (specialWorkingHours.isEmpty()) View.GONE else View.VISIBLE
            tvOpeningHours.text =
                activity.getString(R.string.store_opening_hours).let {
                    // Builds the label, a space and a newline, then each entry with newlines only
                    // between entries; for entries A and B the text is label, space, newline, A,
                    // newline, B.
                    val buffer = StringBuffer("$it ")
                    buffer.append("\n")
                    workingHours.mapIndexed { index, openingHour ->
                        buffer.append(
                            "${openingHour.text}${if (index == workingHours.lastIndex) "" else "\n"}"
                        )
                    }
                    buffer.toString()
                }

            tvDispensingHours.text =
                activity.getString(R.string.store_dispensing_hours).let {
                    buildString {
                        append("$it ")
                        append("\n")
                        // Sorting keeps the list's size, so comparing index with the unsorted
                        // list's lastIndex still leaves the newline off only the final sorted
                        // entry.
                        specialWorkingHours.sortedWith(DispensingHourComparator())
                            .forEachIndexed { index, openingHour ->
                                append("${openingHour.text}${if (index == specialWorkingHours.lastIndex) "" else "\n"}")
                            }
                    }
                }
        }
        binding.tvDescription.text = value.description

        // If the map is not ready yet, onMapReady in the activity places the marker itself from
        // the launch extras.
        if (activity.map == null) return
        LatLng(value.latitude, value.longitude).let {
            activity.map?.run {
                addMarker(MarkerOptions().position(it))
                moveCamera(CameraUpdateFactory.newLatLngZoom(it, 17f))
            }
        }
    }
}
