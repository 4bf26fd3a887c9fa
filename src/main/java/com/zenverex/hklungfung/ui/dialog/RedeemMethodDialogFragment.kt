/*
 * Bottom dialog that lets the member choose which balance, points or stamps, pays for a
 * redemption. When the view is created it reads the current user and builds a Method for each
 * balance the user holds that the redeem also requires. It then gives that list to MethodAdapter.
 * A row click moves the highlight and stores the choice in selectedMethod, and the Done button
 * dismisses the dialog and passes that choice to the callback. The earlier choice, mOldMethod, is
 * highlighted on load by matching it with Method equality.
 */
package com.zenverex.hklungfung.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ui.dialog.BaseBottomDialogFragment
import com.zenverex.hklungfung.databinding.BinderRedeemMethodItemViewBinding
import com.zenverex.hklungfung.databinding.DialogRedeemMethodBinding
import com.zenverex.hklungfung.datas.models.redeems.Redeem
import com.zenverex.hklungfung.ext.launchAndRepeatCreatedOnViewLifecycle
import com.zenverex.hklungfung.ui.redemptions.fragments.detail.MethodSelectionCallback
import hk.lungfung.crm.R
import org.koin.android.ext.android.inject
import domain.repository.AccountRepository
import app.user.UserInfo
import app.util2.setSafeClickListener

class RedeemMethodDialogFragment(
	val mOldMethod: Method,
	private val redeem: Redeem?,
	val callback: MethodSelectionCallback?,
) : BaseBottomDialogFragment() {
	
	/**
	 * No-argument constructor for framework recreation; a dialog built this way offers no method.
	 */
	constructor() : this(Method(), null, null)
	
	companion object {
		const val TAG = "redeem_method#tag"
		
	}
	
	private val contentView by lazy { mBinding.root }
	val mBinding by lazy { DialogRedeemMethodBinding.inflate(layoutInflater) }
	private var methodAdapter: MethodAdapter? = null
	private val accountRepository by inject<AccountRepository>()
	/**
	 * Null until a row is clicked; Done reports nothing to the callback while it is null.
	 */
	var selectedMethod: Method? = null

	override fun createContent(): View = contentView
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		isCancelable = true
		
		with(mBinding) {
			tvDone.setSafeClickListener {
				dismiss()
				selectedMethod?.let { callback?.invoke(this@RedeemMethodDialogFragment, it) }
			}
		}
		
		// A signed-in user is told apart from UserInfo.EMPTY; for the empty user no list or
		// adapter is built.
		launchAndRepeatCreatedOnViewLifecycle {
			val user = accountRepository.getCurrentUser()
			if (user != UserInfo.EMPTY) {
				val methods: ArrayList<Method> = arrayListOf()
				with(mBinding) {
					// A method is listed only when the user holds some of that balance and the
					// redeem asks for it. For example, 50 points and 0 stamps against a redeem
					// needing 100 points and 2 stamps lists only POINT with value 50, even though
					// 50 is below the requirement.
					redeem?.let { redeem ->
						if (user.points > 0 && redeem.requiredPoints > 0) {
							methods.add(
								Method(
									MethodEnum.POINT.id,
									user.points,
									MethodEnum.POINT
								)
							)
						}
						if (user.stamps > 0 && redeem.requiredStamps > 0) {
							methods.add(
								Method(
									MethodEnum.STAMPS.id,
									user.stamps,
									MethodEnum.STAMPS
								)
							)
						}
					}
					// The adapter callback only records the choice; it is handed on when Done is
					// pressed.
					methodAdapter =
						MethodAdapter(methods) { itemId: Int, method: Method ->
							selectedMethod = method
						}
					rvMethods.adapter = methodAdapter
					// Preselect the previously chosen method
					methodAdapter?.let { adapter ->
						val newPos = adapter.mMethod.indexOf(mOldMethod)
						val oldPos = adapter.selectedPosition
						adapter.selectedPosition = newPos
						// Both the previous and the new row are redrawn so that the highlight
						// moves.
						adapter.notifyItemChanged(oldPos)
						adapter.notifyItemChanged(newPos)
					}
				}
			}
		}
	}
	
	class MethodAdapter(
		val mMethod: ArrayList<Method>,
		val callback: (itemId: Int, method: Method) -> Unit,
	) : RecyclerView.Adapter<MethodViewHolder>() {
		
		/**
		 * Starts at the first row, so that row shows as selected until a preselection or a click
		 * changes it.
		 */
		var selectedPosition: Int = 0
		
		override fun getItemCount(): Int = mMethod.size
		
		override fun onBindViewHolder(holder: MethodViewHolder, position: Int) {
			val method = mMethod[position]
			holder.mRootView.apply {
				methodTitle.text = String.format(
					holder.itemView.context.getString(
						method.method.labelRes
					), method.value
				)
				val isSelected = holder.adapter.selectedPosition == holder.bindingAdapterPosition
				
				
				// A selected row gets the grey_1 title and the bordered background; every other
				// row gets grey_3 on white.
				@ColorRes val titleColorRes = if (isSelected) R.color.grey_1 else R.color.grey_3
				val bgRes = if (isSelected) R.drawable.bg_top_botom_border_grey else
					R.color.white
				
				val titleColor = ContextCompat.getColor(holder.itemView.context, titleColorRes)
				
				methodTitle.setTextColor(titleColor)
				root.setBackgroundResource(bgRes)
			}
		}
		
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MethodViewHolder {
			return MethodViewHolder(
				this, BinderRedeemMethodItemViewBinding.inflate(
					LayoutInflater.from(
						parent.context
					), parent, false
				)
			) {
				// Moves the highlight to the clicked row, redraws both rows, then reports that
				// row's method with its typeId.
				val old = selectedPosition
				selectedPosition = it
				notifyItemChanged(old)
				notifyItemChanged(selectedPosition)
				
				mMethod[it].let { m ->
					callback(m.typeId, m)
				}
			}
		}
	}
	
	class MethodViewHolder(
		val adapter: MethodAdapter,
		val mRootView: BinderRedeemMethodItemViewBinding,
		callback: (Int) -> Unit,
	) : RecyclerView.ViewHolder(mRootView.root) {
		
		init {
			// Reads the position at click time rather than at creation, because a holder is reused
			// for different rows.
			itemView.setSafeClickListener {
				callback.invoke(bindingAdapterPosition)
			}
		}
	}
	
	/**
	 * equals and hashCode both use typeId, value and method, and the preselection lookup depends
	 * on this.
	 */
	class Method(
		val typeId: Int = -1,
		val value: Int = 0,
		val method: MethodEnum = MethodEnum.POINT
	) {
		
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (javaClass != other?.javaClass) return false
			
			other as Method
			
			if (typeId != other.typeId) return false
			if (value != other.value) return false
			return method == other.method
		}
		
		override fun hashCode(): Int {
			var result = typeId
			result = 31 * result + value
			result = 31 * result + method.hashCode()
			return result
		}
	}
	
	/**
	 * id becomes the Method typeId when the list is built; labelRes is formatted with the balance
	 * value to make the row title.
	 */
	enum class MethodEnum(val id: Int, @StringRes val labelRes: Int) {
		POINT(0, R.string.redeem_existing_x_pts),
		STAMPS(1, R.string.redeem_existing_x_stamps)
	}
	
}
