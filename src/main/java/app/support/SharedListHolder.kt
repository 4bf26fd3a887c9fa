/*
 * One list for the whole process; items any caller adds stay visible to all others until they are
 * removed.
 */
package app.support

object SharedListHolder {

    val items=ArrayList<Any>()

}
