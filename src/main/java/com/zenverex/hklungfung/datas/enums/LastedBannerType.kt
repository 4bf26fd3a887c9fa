package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Where a latest-promo banner leads: a discover article or a web page.
 */
enum class LastedBannerType {
    NIL,

    @SerializedName("1")
    DISCOVER,

    @SerializedName("2")
    WEB_URL
}
