package com.norledex.component.card

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.norledex.framework.ui.R
import com.norledex.tools.basic.StringUtils
import java.lang.ref.WeakReference

class CardContainerPresenter(
    private val cardContainerBindingModel: CardContainerBindingModel,
    private val contextWeakReference: WeakReference<Context>
) : BaseObservable() {

    /**
     * Determines whether a header should be shown or not based on the bindingModel.
     *
     * @return True if so, false otherwise.
     */
    fun shouldShowHeader(): Boolean {
        // Both an icon resource and a non-empty label are needed; either one alone hides the
        // header.
        return cardContainerBindingModel.headerIcon > 0 && StringUtils.isNotEmpty(cardContainerBindingModel.headerLabel)
    }

    /**
     * Determines whether a sidebar should be shown or not based on the bindingModel.
     *
     * @return True if so, false otherwise.
     */
    @get:Bindable
    val shouldShowSidebar: Boolean
        get() {
            val sidebarType = cardContainerBindingModel.sidebarType
            // A null type behaves the same as SIDEBAR_TYPE_NONE.
            return (sidebarType != null
                    && sidebarType != CardContainerSidebarType.SIDEBAR_TYPE_NONE)
        }

    /**
     * Provides an applicable card background drawable.
     *
     * @return The drawable.
     */
    val cardBackground: Drawable?
        get() {
            // The context is held weakly; once it is collected no background is supplied, even
            // when a border is requested.
            val context = contextWeakReference.get()
            return if (context != null
                && cardContainerBindingModel.hasBorder
            ) {
                // When a sidebar is shown, the border drawable omits its left edge, where the
                // sidebar sits.
                if (shouldShowSidebar) {
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.background_card_container_component_border_without_left_edge
                    )
                } else AppCompatResources.getDrawable(
                    context,
                    R.drawable.background_card_container_component_border
                )
            } else {
                null
            }
        }
}
