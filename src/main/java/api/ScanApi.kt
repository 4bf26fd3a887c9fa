/*
 * Declares the Retrofit calls for product barcodes: a plain lookup, a scan, paging through scan
 * history and a price query. All of them except the lookup send dt and cc as query parameters.
 */
package api

import app.product.ProductDetailResponse
import response.ProductHistoryListResponse
import app.product.PriceInfoResponse
import co.ralvarex.deeplink.networks.responses.BaseResponse as ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ScanApi {
    /**
     * This is the only GET in this interface and the only call without dt and cc. It returns the
     * same ProductDetailResponse as scanBarcode, so both results can go through the same handling.
     */
    @GET("scan/product")
    suspend fun getProductByBarcode(@Query("product_barcode") barCode: String): ApiResponse<ProductDetailResponse>

    @POST("scan/product/barcode")
    suspend fun scanBarcode(
        @Query("product_barcode") barCode: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<ProductDetailResponse>

    /**
     * Past scans are paged with per_page and page, which are sent as query values.
     */
    @POST("scan/product/history")
    suspend fun getScanHistory(
        @Query("per_page") perPage: Int,
        @Query("page") page: Int,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<ProductHistoryListResponse>

    @POST("scan/product/price")
    suspend fun getProductPrice(
        @Query("product_barcode") barcode: String,
        @Query("dt") dt: String,
        @Query("cc") cc: String
    ): ApiResponse<PriceInfoResponse>
}
