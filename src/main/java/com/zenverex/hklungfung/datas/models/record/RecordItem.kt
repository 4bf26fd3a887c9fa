package com.zenverex.hklungfung.datas.models.record

import adapter.ListItem
import android.os.Parcelable

/**
 * A line of a record's detail: a purchased product, a redeemed gift or a redeemed coupon.
 */
abstract class RecordItem : ListItem, Parcelable {
    abstract val name: String
}
