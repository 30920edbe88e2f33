/*
 * Row view holder for a slide-up options list that binds a TitleSubtitleValueData into a title, an
 * optional subtitle, a value line and an action icon. onBind copies selection, texts and
 * visibilities from the data; setClickListener routes taps on the component view back to the
 * shared click listener along with this holder; setupView records the view whose selected state
 * onBind sets.
 */
package com.norledex.rallaren.bottomsheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder
import com.norledex.framework.viewholders.model.TitleSubtitleValueData

class BottomSheetOptionsTitleViewHolder(
    parent: ViewGroup,
    layoutId: Int
    ) : ComponentSubtitleViewHolder<TitleSubtitleValueData>(parent, layoutId) {

    private var rootView: View? = null

     override fun onBind(item: TitleSubtitleValueData?) {
        super.onBind(item)

        // A null item leaves the row as it was last bound.
        item?.let { data ->
            rootView?.isSelected = data.isSelected

            componentView.contentView?.let { view ->
                valueSetter.setText(data.title.textInfo, view)
            }

            subtitleComponentView.apply {
                componentView.contentView?.let { view ->
                    valueSetter.setText(data.subtitle.textInfo, subtitleView)
                }
                subtitleView.visibility = data.subtitleVisibility

                // The value text gets the dark text color before its text is set.
                componentView.messageView?.let { view ->
                    view.setTextColor(this@BottomSheetOptionsTitleViewHolder.resources.getColor(R.color.text_dark))
                    valueSetter.setText(data.value.textInfo, view)
                }

                // The action icon is always the cancel selector; only its visibility comes from
                // the data.
                setActionIcon(R.drawable.button_selector_cancel)
                actionView.visibility = data.infoButtonVisibility

                // The divider is optional in the layout, so a missing view is skipped.
                findViewById<View>(R.id.divider)?.visibility = data.dividerVisibility
            }
        }
    }

    override fun setClickListener(clickListener: OnViewHolderItemClickListener) {
        super.setClickListener(clickListener)
        itemView.findViewById<View>(R.id.component).apply {
            // Wraps the callback in DebouncedOnClickListener and passes this holder so the
            // receiver can read its adapter position; the factory turns off the default listener
            // setup, so this is the listener rows use.
            setOnClickListener(DebouncedOnClickListener({
                this@BottomSheetOptionsTitleViewHolder.clickListener?.onViewHolderItemClick(this@BottomSheetOptionsTitleViewHolder, it)
            }))
        }
    }

    override fun setupView(view: View?) {
        super.setupView(view)
        rootView = view?.rootView
    }

}
