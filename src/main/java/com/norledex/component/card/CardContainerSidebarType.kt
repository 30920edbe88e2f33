package com.norledex.component.card

import androidx.annotation.ColorRes
import com.norledex.framework.ui.R

enum class CardContainerSidebarType(
    /**
     * Gets the code.
     *
     * @return The code.
     */
    val code: Int,
    @ColorRes sidebarColorResource: Int
) {
    /**
     * NONE has no colour resource; its zero must not be passed to a colour lookup.
     */
    SIDEBAR_TYPE_NONE(0, 0),
    SIDEBAR_TYPE_DEPOSIT(1, R.color.card_container_component_sidebar_deposit),
    SIDEBAR_TYPE_CREDIT(2, R.color.card_container_component_sidebar_credit),
    SIDEBAR_TYPE_NON_REGISTERED(3, R.color.card_container_component_sidebar_non_registered),
    SIDEBAR_TYPE_REGISTERED(4, R.color.card_container_component_sidebar_registered);

    /**
     * Gets the sidebar color resource.
     *
     * @return The resource.
     */
    @ColorRes
    val sidebarColorResource: Int

    companion object {
        /**
         * Locates the enumeration associated with a binding model.
         *
         * @param code The needed code.
         * @return The enumeration, or [SIDEBAR_TYPE_NONE] when no type has the code.
         */
        fun find(code: Int): CardContainerSidebarType {
            // Linear scan over five entries; the first type with a matching code wins, so codes
            // must stay unique.
            for (type in values()) {
                if (type.code == code) {
                    return type
                }
            }
            // Unknown codes fall back to no sidebar instead of throwing.
            return SIDEBAR_TYPE_NONE
        }
    }

    init {
        this.sidebarColorResource = sidebarColorResource
    }
}
