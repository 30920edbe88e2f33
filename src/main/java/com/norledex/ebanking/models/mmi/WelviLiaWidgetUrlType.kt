/*
 * Lists widget URL types with string codes, looked up by position or code, falling back to
 * PULSE_WIDGET.
 */
package com.norledex.ebanking.models.mmi

import androidx.annotation.Keep

enum class WelviLiaWidgetUrlType(val code: String) {
    PULSE_WIDGET("pulse_widget"),
    MINI_PULSE_CAROUSEL_WIDGET("mini_pulse_carousel_widget");

    @Keep
    companion object {

        /**
         * Index 1 gives MINI_PULSE_CAROUSEL_WIDGET; negative or out-of-range indexes such as 5
         * give PULSE_WIDGET.
         */
        fun get(index: Int): WelviLiaWidgetUrlType {
            var count = 0
            WelviLiaWidgetUrlType.values().forEach { status ->
                if (index == count++) return status
            }
            return PULSE_WIDGET
        }

        fun find(name: String): WelviLiaWidgetUrlType {
            return WelviLiaWidgetUrlType.values().find {it.code == name } ?: PULSE_WIDGET
        }

    }

}
