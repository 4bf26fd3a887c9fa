/*
 * Wraps the receiver as the single element of a FlexibleCharSequence list.
 */
package text

import com.zenverex.hklungfung.datas.models.common.FlexibleCharSequence

fun CharSequence.toFlexibleList() = listOf(FlexibleCharSequence(this))
