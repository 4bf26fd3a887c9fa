package app.util

/**
 * Ties the update dialog to its manager, so that closing the dialog clears the manager's showing
 * flag.
 */
class UpdateDialogListener(@JvmField val updateManager: UpdateManager)
