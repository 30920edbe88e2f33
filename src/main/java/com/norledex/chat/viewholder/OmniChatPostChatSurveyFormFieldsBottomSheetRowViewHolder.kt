/*
 * Binds a bottom sheet row model to a title text view and an optional divider, and sends row taps
 * back through the holder's own onClick. bindViews has to run before bindData and
 * setClickListener, because they read the view fields and ids it looks up. Clicks reach onClick
 * from the whole item only when itemClickEnabled is set, but always from the title view.
 */
package com.norledex.chat.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import common.app.framework.ui.recycler.holders.RecyclerItemListener
import common.app.framework.ui.recycler.holders.BaseRecyclerViewHolder
import common.app.framework.listeners.StartButtonClickListener
import common.app.framework.sheets.rows.BottomSheetRow
import com.norledex.android.mobi.R

/**
 * View holder for post chat survey
 */
class OmniChatPostChatSurveyFormFieldsBottomSheetRowViewHolder(
	parent: ViewGroup,
	layoutRes: Int
) : BaseRecyclerViewHolder(parent, layoutRes) {

	var titleView: TextView? = null

	var dividerView: View? = null

	override fun bindViews(itemView: View?) {
		titleView = itemView?.findViewById(R.id.bottom_sheet_row)
		dividerView = itemView?.findViewById(R.id.divider)
	}

	/**
	 * The nullable cast lets null data leave the views unchanged, while data of any other type
	 * throws ClassCastException.
	 */
	override fun bindData(data: Any?) {
		(data as BottomSheetRow?)?.let { bottomSheetRowViewBinder ->
			titleView?.let { titleTextView ->
				titleTextView.isSelected = bottomSheetRowViewBinder.selected
				// A textRes of 0 means no string resource, so the literal text is shown; any other
				// value is resolved through getString.
				titleTextView.text =
					if(bottomSheetRowViewBinder.title.textInfo.textRes == 0) {
						bottomSheetRowViewBinder.title.textInfo.text
					} else {
						getString(bottomSheetRowViewBinder.title.textInfo.textRes)
					}
			}
			dividerView?.let {
				it.visibility = bottomSheetRowViewBinder.dividerVisibility
			}
		}
	}

	override fun setClickListener(listener: RecyclerItemListener?) {
		clickListener = listener

		if(this.itemClickEnabled){
			itemView.setOnClickListener(this)
		}

		// This is the same view as titleView, so taps on the title count as row clicks even when
		// itemClickEnabled is false.
		val rowViewContainerView =  itemView.findViewById<View>(R.id.bottom_sheet_row)
		rowViewContainerView.setOnClickListener (StartButtonClickListener {
			onClick(rowViewContainerView)
		})
	}
}
