/*
 * Binds each emitted info-banner model to the mortgage fragment's banner, acting as a Flow
 * collector. A null model hides the banner and stops there. Otherwise the icon, optional tint,
 * optional title, message, background and click listener are all set from the model.
 */
package com.norledex.accounts.mortgage.ui.fragments

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.norledex.accounts.mortgage.ui.models.InfoBannerUiModel
import com.norledex.tools.basic.resources.getString
import kotlinx.coroutines.flow.FlowCollector
import app.fendetro.callbacks.DispatchingClickListener

class InfoBannerCollector(
    val fragment: AccountDetailsMortgageFragment
) : FlowCollector<InfoBannerUiModel?> {

    override suspend fun emit(value: InfoBannerUiModel?) {
        val infoBanner = fragment.binding.infoBanner
        // Visibility is set before the null return, so a null emission hides a banner that was
        // shown earlier.
        infoBanner.root.isVisible = value != null
        value ?: return
        with(infoBanner) {
            descriptionIcon.setImageResource(value.iconDrawable)
            // A null iconTint gives a null filter, which clears any tint left by an earlier model;
            // otherwise the value is used as a color resource id, and SRC_IN recolors the icon's
            // drawn pixels.
            descriptionIcon.colorFilter = value.iconTint?.let {
                PorterDuffColorFilter(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        it.toInt()
                    ), PorterDuff.Mode.SRC_IN
                )
            }
            title.text = value.title?.let(fragment::getString)
            // A missing title both blanks the text and hides the title view.
            title.isVisible = value.title != null
            message.text = fragment.getString(value.message)
            root.setBackgroundResource(value.background)
            root.setOnClickListener(DispatchingClickListener(12, value, fragment))
        }
    }
}
