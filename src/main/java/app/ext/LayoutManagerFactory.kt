/*
 * Chooses a RecyclerView layout manager from a FlexType. CENTER gives a wrapping, centred flexbox
 * row layout, and every other type falls back to a fixed-column grid.
 */
package app.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zenverex.hklungfung.ext.FlexType

object LayoutManagerFactory {
    /**
     * The view supplies only its context, and spanCount is read only on the grid path.
     */
    fun createLayoutManager(view: RecyclerView, layoutType: FlexType, spanCount: Int): RecyclerView.LayoutManager {
        return when (layoutType) {
            FlexType.CENTER -> {
                // Items flow left to right, wrap onto new lines when a row fills, and are centred
                // on both axes.
                FlexboxLayoutManager(view.context).apply {
                    alignItems = AlignItems.CENTER
                    justifyContent = JustifyContent.CENTER
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                }
            }
            else -> {
                // For example, spanCount 3 lays the items out in three equal columns.
                GridLayoutManager(view.context, spanCount)
            }
        }
    }
}
