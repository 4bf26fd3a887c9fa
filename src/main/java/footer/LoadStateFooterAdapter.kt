/*
 * Paging's LoadStateAdapter calls these methods with the state it was given. They inflate one
 * footer row and show its progress bar only while that state is Loading.
 */
package footer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.hklungfung.databinding.ItemFooterPagingBinding

/**
 * Footer row of a paged list: a progress bar while the next page loads.
 */
class LoadStateFooterAdapter : LoadStateAdapter<LoadStateFooterAdapter.FooterViewHolder>() {

    class FooterViewHolder(val binding: ItemFooterPagingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FooterViewHolder =
        FooterViewHolder(ItemFooterPagingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FooterViewHolder, loadState: LoadState) {
        /**
         * An Error state still keeps the row, but with the bar hidden. NotLoading normally removes
         * the row altogether.
         */
        holder.binding.progressBar.isVisible = loadState is LoadState.Loading
    }
}
