/*
 * Immutable pairing of a numeric id with a display name.
 */
package app.model

data class District(
    val id: Long,
    val name: String
)
