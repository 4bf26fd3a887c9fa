package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Whether the member has watched a video (watch_status): 1 new, 2 watched. Parcels carry the
 * constant name.
 */
enum class WatchStatus {
    NIL,

    @SerializedName("1")
    NEW,

    @SerializedName("2")
    WATCHED
}
