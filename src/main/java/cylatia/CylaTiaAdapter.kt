/*
 * Binds each EDaily item of a RecyclerView list to one stamp cell. createViewHolder inflates the
 * cell layout and wraps it in a CylaTiaViewHolder. bind then reads the item's signed and available
 * flags to pick the label colour, the stamp background and the label text. The holder keeps the
 * bound EDaily in its daily field.
 */
package cylatia

import adapter.BaseListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.hklungfung.databinding.BinderCylaTiaInBinding
import com.zenverex.hklungfung.datas.models.engagement.EDaily
import hk.lungfung.crm.R

class CylaTiaAdapter : BaseListAdapter() {
    /**
     * Both casts throw if the list holds another holder type, or an item that is null or not an
     * EDaily.
     */
    override fun bind(holder: RecyclerView.ViewHolder, item: Any?) {
        holder as CylaTiaViewHolder
        val daily = item as EDaily
        holder.daily = daily

        val binding = holder.binding
        daily.let {
            with(it) {
                // A signed day wins over availability: it gets grey text, a blank label and its
                // signed background, or a transparent colour when that background is null.
                val (textColor, backgroundResId, number) = when {
                    isSigned -> {
                        Triple(
                            ContextCompat.getColor(binding.tvNo.context, R.color.grey_3),
                            signedBackground.takeIf { signedBackground != null } ?: R.color.lf_transparent,
                            " "
                        )
                    }

                    else -> {
                        val textHexColor = if (isAvailable) R.color.white else R.color.light_1
                        // A day that is not yet available shows the ic_daily_stamp_comming
                        // drawable whatever its own backgrounds are, with light_1 text.
                        val backgroundResource = if (isAvailable) availableBackground else R.drawable.ic_daily_stamp_comming
                        Triple(
                            ContextCompat.getColor(binding.tvNo.context, textHexColor),
                            backgroundResource,
                            dayText.takeIf { dayText != null } ?: ""
                        )
                    }
                }

                binding.tvNo.setTextColor(textColor)
                binding.imvStamps.setBackgroundResource(backgroundResId)
                binding.tvNo.text = number
            }
        }
    }

    override fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = BinderCylaTiaInBinding.inflate(layoutInflater, parent, false)
        return CylaTiaViewHolder(binding)
    }

    inner class CylaTiaViewHolder(val binding: BinderCylaTiaInBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var daily: EDaily? = null
    }

}
