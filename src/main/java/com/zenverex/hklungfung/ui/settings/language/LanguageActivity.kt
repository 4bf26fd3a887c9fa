/*
 * On creation, the stored language tag from LanguageViewModel decides which option is ticked. The
 * English and Simplified Chinese options go through updateLocale, which recreates the activity
 * only after the view model reports the locale applied.
 */
package com.zenverex.hklungfung.ui.settings.language

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.settings.LanguageStateObserver
import app.settings.TraditionalChineseClick
import app.util2.setSafeClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityLanguageBinding
import hk.lungfung.crm.R
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The app's language: English, Traditional or Simplified Chinese. The choice is kept, and the
 * screen is drawn again in it.
 */
class LanguageActivity : BaseActivity(R.layout.activity_language) {
    private val mRootView by viewBinding(ActivityLanguageBinding::bind)

    val viewModel: LanguageViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loading.observe(this) { LanguageStateObserver(this).invoke(it) }
        mRootView.toolbar.onBackPressed = { finish() }

        val language = Locale.forLanguageTag(viewModel.language)
        // English matches on the language alone, so "en" and "en-GB" both tick it. The Chinese
        // options need the whole locale to match, "zh-TW" for Traditional and "zh-CN" for
        // Simplified, so a tag like "zh-HK" ticks neither.
        mRootView.tvEnglish.isChecked = language.language == Locale.ENGLISH.language
        mRootView.tvTraditionalChinese.isChecked = language == Locale.TRADITIONAL_CHINESE
        mRootView.tvSimplifiedChinese.isChecked = language == Locale.SIMPLIFIED_CHINESE

        mRootView.tvEnglish.setSafeClickListener { updateLocale(Locale.ENGLISH) }
        mRootView.tvTraditionalChinese.setSafeClickListener(onSafeClick = TraditionalChineseClick(this))
        mRootView.tvSimplifiedChinese.setSafeClickListener { updateLocale(Locale.SIMPLIFIED_CHINESE) }
    }

    // Keeps the language and draws the screen again in it
    fun updateLocale(locale: Locale) {
        // recreate runs from the view model's callback, after the locale is stored and set on the
        // resources.
        viewModel.updateLocale(locale) { recreate() }
    }

    companion object {
        fun start(context: Context?) {
            context?.startActivity(Intent(context, LanguageActivity::class.java))
        }
    }
}
