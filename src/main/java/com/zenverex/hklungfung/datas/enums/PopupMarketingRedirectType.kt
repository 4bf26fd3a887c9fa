/*
 * Redirect keys a marketing popup can carry. Gson matches each JSON string to the constant with
 * that SerializedName. PopupParams writes key.name to a parcel and reads it back with valueOf, so
 * renaming a constant changes what parcels carry, while changing a SerializedName changes only the
 * JSON it matches.
 */
package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Redirect keys of a marketing popup. An unknown key reads as null and is treated as NIL.
 */
enum class PopupMarketingRedirectType {
    /**
     * Has no serialized name and is the default key of PopupParams.
     */
    NIL,

    @SerializedName("profile_detail")
    PROFILE_DETAIL,

    @SerializedName("new_listing")
    NEW_LISTING,

    @SerializedName("new_detail")
    NEW_DETAIL,

    @SerializedName("daily_sign_in")
    DAILY_SIGN_IN,

    @SerializedName("shop_sign_in")
    SHOP_SIGN_IN,

    @SerializedName("video_listing")
    VIDEO_LISTING,

    @SerializedName("watch_video")
    WATCH_VIDEO,

    @SerializedName("question_listing")
    QUESTION_LISTING,

    @SerializedName("question_detail")
    QUESTION_DETAIL,

    @SerializedName("redeem_listing")
    REDEEM_LISTING,

    @SerializedName("redeem_detail")
    REDEEM_DETAIL,

    @SerializedName("deal_listing")
    DEAL_LISTING,

    @SerializedName("deal_detail")
    DEAL_DETAIL,

    @SerializedName("lucky_draw")
    LUCKY_DRAW,

    @SerializedName("scan")
    SCAN,

    @SerializedName("my_treasure")
    MY_TREASURE,

    @SerializedName("member_benefits")
    MEMBER_BENEFITS,

    @SerializedName("inbox_listing")
    INBOX_LISTING,

    @SerializedName("redirect_web_url")
    REDIRECT_WEB_URL
}
