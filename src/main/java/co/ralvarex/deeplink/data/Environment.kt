package co.ralvarex.deeplink.data

import androidx.annotation.Keep

@Keep
enum class Environment(internal val value: String, internal val apiUrl: String) {
    /**
     * Prg, Uat and Dev share one API base URL; only Prd uses another.
     */
    Prg("prg", "https://deeplinkdev-cms.sample.example/api/"),
    Uat("uat", "https://deeplinkdev-cms.sample.example/api/"),
    Dev("dev", "https://deeplinkdev-cms.sample.example/api/"),
    Prd("prd", "https://deeplink-cms.sample.example/api/")
    ;

    companion object {
        fun fromValue(value: String): Environment? = values().firstOrNull { it.value == value }
    }
}
