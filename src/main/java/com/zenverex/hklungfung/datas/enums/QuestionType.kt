package com.zenverex.hklungfung.datas.enums

import com.google.gson.annotations.SerializedName

/**
 * Questionnaire question kinds. Parcels carry the constant name; JSON carries the serialized name.
 */
enum class QuestionType {
    NIL,

    @SerializedName("free_text")
    FREE_TEXT,

    @SerializedName("multiple_choice")
    MULTIPLE_CHOICE
}
