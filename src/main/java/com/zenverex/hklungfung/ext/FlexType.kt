package com.zenverex.hklungfung.ext

/**
 * How a list lays out its cells: START fills a grid row by row, CENTER wraps them centred.
 */
enum class FlexType {
    START,
    CENTER
}
