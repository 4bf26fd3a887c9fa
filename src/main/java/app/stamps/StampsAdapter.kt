/*
 * Binds a list of Stamps records to RecyclerView rows on top of BaseListAdapter: createViewHolder
 * inflates one row and wraps its binding, and bind restyles that row from each item's used flag.
 */
package app.stamps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ext.dimenToPixels
import adapter.BaseListAdapter
import com.zenverex.hklungfung.databinding.BinderStampsListBinding
import com.zenverex.hklungfung.datas.models.stamps.Stamps
import hk.lungfung.crm.R

class StampsAdapter: BaseListAdapter() {

    inner class StampsViewHolder(
        val binding: BinderStampsListBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {

        val binding =
            BinderStampsListBinding.inflate(inflater, parent, false)

        return StampsViewHolder(binding)

    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {

        // Both casts throw ClassCastException if the base adapter passes any other holder or item
        // type.
        holder as StampsViewHolder

        item as Stamps

        val use = item.used

        val view = holder.binding.myStamps

        // Every property is set on both branches because recycled holders keep what an earlier
        // item set; for example count 3 with used false gives text "3", the unused background,
        // bias 0.5 and the _56sdp size.
        view.setText(if (!use)
            item.count.toString()
        else
            " ")

        view.setBackgroundRes(if (use)
            R.drawable.ic_stamps_used
        else
            R.drawable.ic_stamps_un_used)

        view.setBackgroundRes(if (use)
            R.drawable.ic_stamps_used
        else
            R.drawable.ic_stamps_un_used)

        view.setVerticalBias(if (use) 0.4f else 0.5f)

        val size = view.context.dimenToPixels(
            if (use)
                R.dimen._64sdp
            else
                R.dimen._56sdp)

        view.layoutParams.height = size

        view.layoutParams.width = size

        // Assigning the layoutParams fields alone does not trigger a new layout pass, so one is
        // requested here.
        view.requestLayout()

    }

}
