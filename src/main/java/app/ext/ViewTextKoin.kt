/*
 * Holds Koin scope lookup for ComponentCallbacks, plus a text label style.
 */
package app.ext

import android.content.ComponentCallbacks
import android.text.SpannableString
import android.text.Spanned
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.di.KoinAware
import app.di.KoinScopeAware
import app.koin.ScopeProvider
import hk.lungfung.crm.R
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

//---------- Koin Scope Access ----------
@OptIn(KoinInternalApi::class)
fun ComponentCallbacks.getKoinScope(): Scope {
    // Order matters. A receiver that is both a ScopeProvider and KoinScopeAware uses the
    // ScopeProvider scope. Anything else gets the root scope of the Koin instance from
    // getKoinApplication.
    return when {
        this is ScopeProvider -> getScope()
        this is KoinScopeAware -> getScope()
        else -> getKoinApplication().scopeRegistry.rootScope
    }
}

fun ComponentCallbacks.getKoinApplication(): org.koin.core.Koin {
    // A KoinAware receiver supplies its own Koin. Otherwise the global context is used, and this
    // throws if Koin was never started.
    return when {
        this is KoinAware -> getKoin()
        else -> GlobalContext.getOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
    }
}

//---------- View Text Ext ----------
fun AppCompatTextView.applyLabelStyle() {
    // applyLabelStyle wraps the current text in a span with black background, 10sdp horizontal and
    // 2sdp vertical padding.
    val text = text

    val string = SpannableString(text)

    val horizontalPadding = context.dimenToPixels(R.dimen._10sdp)

    val bgColor = ContextCompat.getColor(context, R.color.black)

    val verticalPadding = context.dimenToPixels(R.dimen._2sdp)

    val span = LabelBackgroundSpan(
        horizontalPadding,
        bgColor,
        verticalPadding
    )

    // The span covers only the first character. Text must be at least one character long for the
    // range 0 to 1 to fit.
    string.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    setText(string)
}
