/*
 * Gives questions equality and hashing on id, title and type, read through the open getters so an
 * overriding subclass is compared by its own values; the Parcel and list-comparison members are
 * left to subclasses.
 */
package com.zenverex.hklungfung.datas.models.engagement

import android.os.Parcelable

import com.zenverex.hklungfung.datas.enums.QuestionType

import adapter.ListItem

abstract class Question(
    private val id: Long,
    private val title: String,
    private val type: QuestionType
): ListItem,Parcelable {

    open fun getId() = id
    open fun getTitle() = title
    open fun getType() = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Question) return false

        if (getId() != other.getId()) return false
        if (getTitle() != other.getTitle()) return false
        if (getType() != other.getType()) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes the same three values with the usual 31 multiplier, so equal questions hash alike.
        var result = getId().hashCode()
        result = 31 * result + getTitle().hashCode()
        result = 31 * result + getType().hashCode()
        return result
    }

}
