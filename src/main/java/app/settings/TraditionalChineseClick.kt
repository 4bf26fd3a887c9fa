/*
 * View click callback that switches the given LanguageActivity to Traditional Chinese and ignores
 * the clicked view.
 */
package app.settings

import android.view.View
import com.zenverex.hklungfung.ui.settings.language.LanguageActivity
import java.util.Locale

class TraditionalChineseClick(
    private val activity: LanguageActivity,
) : (View) -> Unit {

    override fun invoke(p1: View) {
        activity.updateLocale(Locale.TRADITIONAL_CHINESE)
    }
}
