package adapter

import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.EmptyItem
import app.ui.empty.EmptyViewAdapter
import hk.lungfung.crm.AppTestRunner
import hk.lungfung.crm.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class TypedListAdapterTest {

    data class Name(val id: Int, val text: String) : ListItem {
        override fun areItemsTheSame(newItem: ListItem) = newItem is Name && newItem.id == id
        override fun areContentsTheSame(newItem: ListItem) = newItem == this
    }

    class NameDelegate : BaseListAdapter() {
        override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder.itemView as TextView).text = (item as Name).text
        }
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @Test
    fun typedListShowsItemsThenEmptyState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = TypedListAdapter()
        adapter.registerDelegate(Name::class, NameDelegate())
        adapter.registerDelegate(EmptyItem::class, EmptyViewAdapter())
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
        }
        activity.setContentView(FrameLayout(activity).apply { addView(list, 400, 800) })

        adapter.submitList(listOf(Name(1, "one"), Name(2, "two")), Runnable {})
        settle()
        list.measure(400, 800); list.layout(0, 0, 400, 800)
        assertEquals(2, adapter.itemCount)
        assertEquals("one", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())
        assertEquals("two", (list.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())

        // An item that changed only in content is the same row, rebound with the new text.
        adapter.submitList(listOf(Name(1, "uno"), Name(2, "two")), Runnable {})
        settle()
        list.measure(400, 800); list.layout(0, 0, 400, 800)
        assertEquals("uno", (list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.toString())

        // With no items the list shows the empty state row.
        adapter.submitList(listOf(EmptyItem()), Runnable {})
        settle()
        list.measure(400, 800); list.layout(0, 0, 400, 800)
        assertEquals(1, adapter.itemCount)
        assertNotNull(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_message))
    }
}
