/*
 * Hosts the my-record navigation graph: the toolbar's back action finishes the activity, and a
 * MyRecordNavListener built from the binding and this activity hears every destination change in
 * the nav_record_host controller.
 */
package com.zenverex.hklungfung.ui.membership.fragments.my_record

import android.os.Bundle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.zenverex.hklungfung.base.BaseActivity
import com.zenverex.hklungfung.databinding.ActivityMyRecordBinding
import hk.lungfung.crm.R
import app.myrecord.MyRecordNavListener

class MyRecordActivity : BaseActivity(R.layout.activity_my_record) {
    private val mRootView by viewBinding(ActivityMyRecordBinding::bind, R.id.root_my_record)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mRootView.toolbar.onBackPressed = { finish() }
        getNavController(R.id.nav_record_host)
            .addOnDestinationChangedListener(MyRecordNavListener(mRootView, this))
    }

    companion object
}
