package app.scan

/**
 * On/off state of a switch on the scan screen, flipped by a tap.
 */
enum class ToggleState {
    Enabled,
    Disabled
}
