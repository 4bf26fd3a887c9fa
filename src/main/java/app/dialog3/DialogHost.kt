package app.dialog3

import android.app.Activity

/**
 * The activity behind a dialog; the dialog's finish listeners close it.
 */
class DialogHost(@JvmField val activity: Activity)
