/*
 * Describes a marketing popup whose redirect target is set by its first redirect parameter.
 * isValid decides whether the popup may be shown: the id must differ from the -1 default, and a
 * redirecting popup needs a usable first parameter. Questionnaire targets are decoded through a
 * Gson round trip. The need for login is judged across all parameters. The object is parcelled
 * field by field, with the list written as a count followed by each entry.
 */
package com.zenverex.hklungfung.datas.models.common

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.mappers.toQuestionnaire
import app.response.QuestionnaireResponse
import com.google.gson.Gson
import com.zenverex.hklungfung.datas.enums.PopupMarketingRedirectType
import com.zenverex.hklungfung.datas.models.engagement.Questionnaire

@Keep
data class PopupMarketing(
        val id: Long = -1,
        val title: String = "",
        val content: String = "",
        val isRedirect: Boolean = false,
        val autoClose: Boolean = false,
        val autoCloseTime: Int = 0,
        val image: String = "",
        val redirectParams: List<PopupParams> = emptyList()
) : Parcelable {

    /**
     * The -1 default id marks a popup built without real content.
     */
    private fun isContentValid() = id != -1L

    override fun describeContents(): Int = 0

    fun getPopupMarketingRedirectType(): PopupMarketingRedirectType {
        return redirectParams.firstOrNull()?.key ?: PopupMarketingRedirectType.NIL
    }

    /**
     * Returns a bare Any placeholder, not null, when the list is empty.
     */
    fun getRedirectParam(): Any {
        return redirectParams.firstOrNull()?.value ?: Any()
    }

    fun isRedirectAble(): Boolean {
        return redirectParams.isNotEmpty()
    }

    /**
     * Checks every parameter, not just the first, so one login-only target anywhere in the list
     * makes the whole popup require login.
     */
    fun isRequireLogin(): Boolean {
        return redirectParams
                .any {
                    it.key == PopupMarketingRedirectType.PROFILE_DETAIL
                            || it.key == PopupMarketingRedirectType.DAILY_SIGN_IN
                            || it.key == PopupMarketingRedirectType.SHOP_SIGN_IN
                            || it.key == PopupMarketingRedirectType.VIDEO_LISTING
                            || it.key == PopupMarketingRedirectType.WATCH_VIDEO
                            || it.key == PopupMarketingRedirectType.QUESTION_LISTING
                            || it.key == PopupMarketingRedirectType.QUESTION_DETAIL
                            || it.key == PopupMarketingRedirectType.REDEEM_LISTING
                            || it.key == PopupMarketingRedirectType.REDEEM_DETAIL
                            || it.key == PopupMarketingRedirectType.DEAL_LISTING
                            || it.key == PopupMarketingRedirectType.DEAL_DETAIL
                            || it.key == PopupMarketingRedirectType.LUCKY_DRAW
                            || it.key == PopupMarketingRedirectType.MY_TREASURE
                            || it.key == PopupMarketingRedirectType.MEMBER_BENEFITS
                            || it.key == PopupMarketingRedirectType.INBOX_LISTING
                }
    }

    /**
     * Example: with id 5, isRedirect true and first key QUESTION_DETAIL, the popup is valid only
     * if the value decodes into a questionnaire with at least one question. With no parameters the
     * type is NIL and the result is false. A popup with isRedirect false is valid whatever its
     * parameters.
     */
    fun isValid(): Boolean {
        return if (isContentValid()) {
            val type = getPopupMarketingRedirectType()
            if (isRedirect) {
                when (type) {
                    PopupMarketingRedirectType.QUESTION_DETAIL -> {
                        toQuestionnaire()?.run {
                            this.questions.isNotEmpty()
                        } ?: false
                    }
                    PopupMarketingRedirectType.NIL -> {
                        return false
                    }
                    else -> {
                        return true
                    }
                }
            } else {
                true
            }
        } else {
            false
        }
    }

    fun getVideoId(): Long {
        return redirectParams.firstOrNull()?.videoId ?: -1
    }

    fun getRedirectStatus(): Int {
        return redirectParams.firstOrNull()?.status ?: -1
    }

    /**
     * Serialises the first parameter's value to JSON and parses it back as a QuestionnaireResponse
     * before mapping it; any exception during this yields null.
     */
    fun toQuestionnaire(): Questionnaire? {
        return try {
            val gson = Gson()
            gson.fromJson(gson.toJson(getRedirectParam()), QuestionnaireResponse::class.java).toQuestionnaire()
        } catch (ex: Exception) {
            null
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeLong(id)
            writeString(title)
            writeString(content)
            // Booleans are written as 1 or 0 ints, and createFromParcel reads them back as
            // non-zero checks.
            writeInt(if (isRedirect) 1 else 0)
            writeInt(if (autoClose) 1 else 0)
            writeInt(autoCloseTime)
            writeString(image)
            // The count comes first so createFromParcel can rebuild exactly that many PopupParams;
            // fields must keep this order on both sides.
            writeInt(redirectParams.size)
            redirectParams.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PopupMarketing> {
        override fun createFromParcel(parcel: Parcel): PopupMarketing {
            return PopupMarketing(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.readString()!!,
                    List(parcel.readInt()) {
                        PopupParams.CREATOR.createFromParcel(parcel)
                    })
        }

        override fun newArray(size: Int): Array<PopupMarketing?> {
            return arrayOfNulls(size)
        }
    }
}
