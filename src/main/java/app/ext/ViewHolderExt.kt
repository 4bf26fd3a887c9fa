/*
 * A shortcut to the context of a view holder's item view.
 */
package app.ext

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.viewContext: Context get() = itemView.context
