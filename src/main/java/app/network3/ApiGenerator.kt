/*
 * Passes a context and a base URL straight to BaseAPIGenerator and adds no behaviour of its own.
 */
package app.network3

import android.content.Context
import co.ralvarex.deeplink.networks.BaseAPIGenerator

class ApiGenerator(context: Context, baseUrl: String) : BaseAPIGenerator(context, baseUrl)
