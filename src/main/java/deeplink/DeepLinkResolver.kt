/*
 * Turns one string result into resumptions of the attached continuations. handleResult keeps the
 * value in result and, for a non-null value, parses it as JSON. It resumes continuationHolder with
 * Pair(true, target) chosen by page_type, or with Pair(false, null) when the link can't be used,
 * and resumes uriHolder with the value as a Uri. A null value goes to failureCallback instead. The
 * holders and the callback are read only during handleResult, so they must be set before it runs.
 */
package deeplink

import android.net.Uri
import app.support.ExportContinuationHolder
import app.support.SuccessContinuationHolder
import app.callbacks.ErrorCallback
import com.zenverex.hklungfung.helper.FirebaseHelper
import target.DeepLinkTarget
import org.json.JSONObject

class DeepLinkResolver<TResult : Any?> {
    var uriHolder: SuccessContinuationHolder? = null
    var failureCallback: ErrorCallback? = null
    var continuationHolder: ExportContinuationHolder? = null
    /**
     * Overwritten on every call, null included; the Uri branch reads it back as a String.
     */
    var result: TResult? = null

    // Stores the payload, resumes the waiting deep-link and URI continuations, or reports a null result.
    @Suppress("UNCHECKED_CAST")
    fun handleResult(value: String?) {
        result = value as TResult
        if (value != null) {
            continuationHolder?.let { holder ->
                val continuation = holder.continuation
                // A value that is not a JSON object is treated as an empty object.
                val json = try {
                    JSONObject(value)
                } catch (e: Throwable) {
                    JSONObject()
                }
                // A missing page_type gives null. Null and non-string values fall through to
                // else.
                when (json.opt("page_type")) {
                    "register" -> {
                        // get throws on a missing key, and the catch turns that into an empty
                        // code; other values become their toString text, so 123 gives "123".
                        val refCode = try {
                            json.get("ref_code").toString()
                        } catch (e: Throwable) {
                            null
                        } ?: ""
                        // An empty code still resumes the waiter, with Pair(false, null), so this
                        // branch never leaves it suspended.
                        if (refCode.length > 0) {
                            continuation.resumeWith(Result.success(Pair(true, DeepLinkTarget.RegisterTarget(refCode))))
                        } else {
                            continuation.resumeWith(Result.success(Pair(false, null)))
                        }
                    }

                    "product" -> {
                        val barcode = try {
                            json.get("barcode").toString()
                        } catch (e: Throwable) {
                            null
                        } ?: ""
                        if (barcode.length > 0) {
                            continuation.resumeWith(Result.success(Pair(true, DeepLinkTarget.ProductTarget(barcode))))
                        } else {
                            continuation.resumeWith(Result.success(Pair(false, null)))
                        }
                    }

                    "news" -> {
                        // The id is whatever FirebaseHelper.parseId extracts, and a null id
                        // resumes with Pair(false, null).
                        val id = FirebaseHelper.parseId(json)
                        if (id != null) {
                            continuation.resumeWith(Result.success(Pair(true, DeepLinkTarget.NewsTarget(id))))
                        } else {
                            continuation.resumeWith(Result.success(Pair(false, null)))
                        }
                    }

                    "coupon", "gift" -> {
                        val id = FirebaseHelper.parseId(json)
                        if (id != null) {
                            continuation.resumeWith(Result.success(Pair(true, DeepLinkTarget.CouponTarget(id))))
                        } else {
                            continuation.resumeWith(Result.success(Pair(false, null)))
                        }
                    }

                    else -> {
                        continuation.resumeWith(Result.success(Pair(false, null)))
                    }
                }
            }
            // Runs after the JSON branch, so one call can resume both continuations; an empty
            // string resumes nothing here.
            uriHolder?.let { holder ->
                val text = result as CharSequence?
                if (text != null && text.length != 0) {
                    holder.continuation.resumeWith(Result.success(Uri.parse(result!! as String)))
                }
            }
        } else {
            // On null only the failure callback is told, and neither continuation is resumed.
            failureCallback?.onFailure(IllegalArgumentException("Task Result is null"))
        }
    }
}
