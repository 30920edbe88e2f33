/*
 * Groups the string constants used by alert code: deep-link purpose codes, a no-changes error code
 * and a default activation amount.
 */
package com.norledex.alerts

class AlertConstants {

    companion object {
        const val AUTO_PAY_PURPOSE_CODE_DEEPLINK = "59"
        const val HELD_FUNDS_PURPOSE_CODE_DEEPLINK = "22"
        const val ERROR_CODE_ALERT_NO_CHANGES = "5227"
        const val DEFAULT_ALERT_AMOUNT_FIELD_ON_ACTIVATION = "25"
    }
}
