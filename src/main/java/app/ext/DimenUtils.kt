package app.ext

import android.content.Context
import androidx.annotation.DimenRes

//---------- Resources Extensions ----------
fun Context.dimenToPixels(@DimenRes dimension: Int): Int =
    applicationContext.resources.getDimensionPixelOffset(dimension)
