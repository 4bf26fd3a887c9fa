/*
 * Full-screen activity that plays a video from a URL extra. It hands the URL to a
 * VimeoPlayerFragment placed in vimeo_host_view, and hides the system bars on every window focus
 * change. Launcher starts it from any Context with a caller-built Bundle.
 */
package com.zenverex.hklungfung.ui.video_player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ext.hideSystemBars
import app.util2.build as buildBundle
import com.zenverex.hklungfung.base.BaseActivity
import hk.lungfung.crm.R

class VimeoPlayerActivity: BaseActivity(R.layout.activity_vimeo_player) {
    companion object {
        const val urlExtra = "urlExtra"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag lookup stops a recreated activity from adding a second fragment, since the
        // fragment manager restores the existing one.
        if (supportFragmentManager.findFragmentByTag("VimeoPlayerFragment#tag") == null) {
            val args = buildBundle {
                // A missing extra is copied as null.
                putString(urlExtra, intent.getStringExtra(urlExtra))
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.vimeo_host_view, VimeoPlayerFragment().apply { arguments = args }, "VimeoPlayerFragment#tag")
                .disallowAddToBackStack()
                .commit()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on both focus gain and loss, so the bars are hidden again after dialogs or app
        // switches.
        hideSystemBars()
    }

    object Launcher {
        fun start(context: Context?, args: Bundle) {
            // A null context turns start into a no-op.
            if (context == null) return
            val intent = Intent(context, VimeoPlayerActivity::class.java)
            intent.putExtras(args)
            context?.startActivity(intent)
        }
    }
}
