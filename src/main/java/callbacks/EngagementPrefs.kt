package callbacks

import android.view.View
import com.zenverex.hklungfung.databinding.ActivityProductDetailBinding

/**
 * Kind 3: the product detail's "more" link, which swaps the short description for the full one
 * and then hides itself.
 */
class EngagementPrefs(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        val binding = target as ActivityProductDetailBinding
        binding.tvShortDesc.visibility = View.GONE
        binding.tvFullDesc.visibility = View.VISIBLE
        binding.tvMore.visibility = View.GONE
    }
}
