package com.zenverex.hklungfung.helper

import android.os.Parcelable
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.parcelize.Parcelize

/**
 * A click action that travels in navigation arguments: the parcel holds a key, and the action
 * stays in this process under that key.
 */
@Parcelize
class OnClick(private val key: Int) : Parcelable {

    operator fun invoke() {
        actions[key]?.invoke()
    }

    companion object {
        private val actions = HashMap<Int, () -> Any?>()
        private val nextKey = AtomicInteger()

        fun fromLambda(action: () -> Any?): OnClick {
            val key = nextKey.incrementAndGet()
            actions[key] = action
            return OnClick(key)
        }
    }
}
