package com.zenverex.hklungfung.ui.membership.fragments.my_record.fragments.details

import android.os.Looper
import com.zenverex.hklungfung.ui.ScreenRun
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import hk.lungfung.crm.AppTestRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class TransactionDetailFragmentTest {

    // An in-store purchase shows its products, total, payment and the points it earned
    @Test
    fun purchaseShowsItsItemsTotalAndPointsEarned() {
        ScreenRun.signIn()

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TransactionDetailFragment().apply { arguments = bundleOf("idExtra" to 1L, "typeExtra" to 1) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        var texts = emptyList<String>()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = texts(fragment.requireView())
            if ("2x Vitamin C 1000mg" in texts) break
            Thread.sleep(50)
        }
        assertTrue(texts.toString(), texts.containsAll(listOf("2x Vitamin C 1000mg", "$256.00", "Card", "256")))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
