/*
 * Holds one item's data binding; bind sets the layout's model variable and runs pending bindings
 * at once, so the item shows that model before it is drawn.
 */
package com.norledex.component.carousel

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.norledex.component.BaseComponentBindingModel
import com.norledex.framework.ui.BR

class BaseCarouselAdapterViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: BaseComponentBindingModel) {
        binding.setVariable(BR.model, model)
        binding.executePendingBindings()
    }
}
