/*
 * Mutable holder pairing a widget URL with its type, defaulting to PULSE_WIDGET.
 */
package com.norledex.ebanking.models.mmi

data class WelviLiaWidgetUrl(
    var url: String? = null,
    var type: WelviLiaWidgetUrlType = WelviLiaWidgetUrlType.PULSE_WIDGET,
    var userId: String? = null,
    var insightsGuid: String? = null
)
