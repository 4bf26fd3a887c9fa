package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Delegate for one item class of a typed list: creates that class's holders and binds its items.
 */
abstract class BaseListAdapter {

    abstract fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bind(holder: RecyclerView.ViewHolder, item: Any?)

    fun onCreateViewHolder(context: Context, parent: ViewGroup): RecyclerView.ViewHolder =
        createViewHolder(LayoutInflater.from(context), parent)

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) = bind(holder, item)
}
