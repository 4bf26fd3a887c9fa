/*
 * Holds one product image path with its seq value, read by Gson.
 */
package app.product

import com.google.gson.annotations.SerializedName

data class ProductImage(
    @SerializedName("image_path")
    val imagePath : String?,

    @SerializedName("seq")
    val seq: Int?
)
