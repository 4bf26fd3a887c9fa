package com.zenverex.hklungfung.ui.main.fragments.home

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * A guest who signed in from a landing button comes back to a home page fetched again for the
 * member.
 */
class HomeActivityResultCallback(private val fragment: HomeFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        fragment.viewModel.fetchAll()
    }
}
