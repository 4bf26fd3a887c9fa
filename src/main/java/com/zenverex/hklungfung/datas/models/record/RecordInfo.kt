package com.zenverex.hklungfung.datas.models.record

import android.os.Parcelable

/**
 * The summary rows of a record's detail: a purchase, the points or the stamps that a redemption
 * used.
 */
abstract class RecordInfo : Parcelable
