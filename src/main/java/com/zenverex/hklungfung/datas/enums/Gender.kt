package com.zenverex.hklungfung.datas.enums

/**
 * The server sends gender as an int: 1 male, 2 female (the register form stores the spinner index
 * plus one), anything else unknown. GenderTypeSerializer reads and writes this value.
 */
enum class Gender(val value: Int) {
    UNKNOWN(0),
    MALE(1),
    FEMALE(2);

    companion object {
        fun fromValue(value: Int?): Gender = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
