/*
 * Utility object in which parseId reads a numeric id from JSON and generateLink builds a deep link
 * through CentralizeDeepLink. generateLink turns the link's callbacks into a Flow that emits one
 * value and runs on the IO dispatcher.
 */
package com.zenverex.hklungfung.helper

import android.content.Context
import android.net.Uri
import co.ralvarex.deeplink.CentralizeDeepLink
import co.ralvarex.deeplink.data.GenerateLinkData
import hk.lungfung.crm.R
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import app.support.MetaExportResultCallback
import app.support.SuccessContinuationHolder

object FirebaseHelper {
    /**
     * Returns Long or Int ids as Long. A missing key, which makes JSONObject.get throw, or any
     * other type, such as the string "5", gives null.
     */
    fun parseId(obj: JSONObject): Long? {
        // 1. parse id to long
        try {
            val id = obj["id"]
            if (id is Long) return id
            if (id is Int) return id.toLong()
        } catch (e: Throwable) {
        }
        return null
    }

    fun generateLink(type: String, hashMap: Map<String, Any>, context: Context): Flow<Uri> =
        flow<Uri> {
            val content = context.applicationInfo.loadLabel(context.packageManager).toString()
            val params = mutableMapOf<String, Any>(
                "page_type" to type,
                "st" to content
            )
            // Entries from hashMap overwrite page_type and st when their keys clash.
            params.putAll(hashMap)
            val appCode = context.getString(R.string.lung_page_url)
            // Either callback resumes the continuation, and if neither one fires the flow never
            // emits.
            val deepLinkUri: Uri = suspendCoroutine { c ->
                CentralizeDeepLink.getInstance().generateDeepLink(
                    GenerateLinkData(
                        metaData = params,
                        pageUrl = appCode.orEmpty(),
                    )
                ).apply {
                    failureCallback = MetaExportResultCallback(c)
                    uriHolder = SuccessContinuationHolder(c)
                }
            }
            emit(deepLinkUri)
        }.flowOn(Dispatchers.IO)
}
