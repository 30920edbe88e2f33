/*
 * Holds string constants for the open-account flow: a transition name, a product identifier, a
 * view-state key, a network error code, request parameter names and an intent extra key.
 */
package com.norledex.android.mobi.openaccount

class OpenAccountConstants {

    companion object {
        const val OAO_TRANSITION_NEXT = "next"
        const val PRODUCT_ID = "OMNI_ACCT_OPEN"
        const val VIEWSTATE_ID = "VIEWSTATE_ID"
        const val NETWORK_ERROR_5073 = "5073"
        const val PARAM_ACCESSIBLE = "accessible"
        const val PARAM_CHANNEL_ID = "channelID"
        const val PARAM_LOCALE = "locale"
        const val PARAM_BUSINESS_SYSTEM_ID = "businessSystemID"
        const val PARAM_INTERNET_CHANNEL_ID = "internetChannelID"
        const val EXTRAS_INIT_PARAMS = "initParams"
    }

}
