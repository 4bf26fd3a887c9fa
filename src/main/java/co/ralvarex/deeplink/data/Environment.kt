/*
 * Maps each environment code to its API base URL, lets callers look an environment up by code, and
 * lets one system property point every environment at a single server.
 */
package co.ralvarex.deeplink.data

import androidx.annotation.Keep

@Keep
enum class Environment(internal val value: String, internal val apiUrl: String) {
    /**
     * Each URL is resolved once, when the enum class loads, so the system property must be set
     * before Environment is first used; Prg, Uat and Dev share one default.
     */
    Prg("prg", deepLinkUrl("https://deeplinkdev-cms.sample.example/api/")),
    Uat("uat", deepLinkUrl("https://deeplinkdev-cms.sample.example/api/")),
    Dev("dev", deepLinkUrl("https://deeplinkdev-cms.sample.example/api/")),
    Prd("prd", deepLinkUrl("https://deeplink-cms.sample.example/api/"))
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so "PRD" returns null, and any code with no entry
         * also gives null.
         */
        fun fromValue(value: String): Environment? = values().firstOrNull { it.value == value }
    }
}

// The lungfung.deeplink.url system property, when set, points every environment at that server
private fun deepLinkUrl(default: String): String = System.getProperty("lungfung.deeplink.url") ?: default
