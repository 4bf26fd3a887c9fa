/*
 * Holds, as a Parcelable, everything a redemption result screen shows: the image, the title, the
 * content lines, the redemption method with its point and stamp totals, an icon and a button with
 * their OnClick actions, and whether the task is cleared.
 */
package com.zenverex.hklungfung.ui.commons.gift_coupon

import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.navigation.DefaultNextBottomAction
import com.zenverex.hklungfung.datas.models.common.FlexibleCharSequence
import com.zenverex.hklungfung.helper.OnClick
import kotlinx.parcelize.Parcelize

@Parcelize
data class Redirection(
    val imageUrl: String,
    val title: String,
    val content: List<FlexibleCharSequence>,
    val redeemMethod: Int,
    val point: Int,
    val stamp: Int,
    @DrawableRes val leftIcon: Int,
    val leftIconClicked: OnClick,
    val buttonTitle: String,
    val buttonClicked: OnClick,
    val clearTask: Boolean,
) : Parcelable {
    /**
     * Shorthand with no left icon: the icon is set to 0, its click is DefaultNextBottomAction(0),
     * and clearTask is always true.
     */
    constructor(
        imageUrl: String,
        title: String,
        content: List<FlexibleCharSequence>,
        redeemMethod: Int,
        point: Int = 0,
        stamp: Int = 0,
        buttonTitle: String,
        buttonClicked: OnClick,
    ) : this(
        imageUrl, title, content, redeemMethod, point,
        stamp, 0, OnClick.fromLambda(DefaultNextBottomAction(0)),
        buttonTitle, buttonClicked, true,
    )
}
