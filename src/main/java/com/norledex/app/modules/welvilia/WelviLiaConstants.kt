/*
 * Holds compile-time constants for this module: string keys, two request codes and an error code
 * stored as text.
 */
package com.norledex.app.modules.welvilia

object WelviLiaConstants {
    const val MICRO_MOBILE_INSIGHTS_UNREGISTERED = "MICRO_MOBILE_INSIGHTS_UNREGISTERED"
    /**
     * Request codes 1050 and 1051 must stay distinct so that their results can be told apart.
     */
    const val REQUEST_CODE_GUIDED_TOUR = 1050
    const val REQUEST_MMI_SETTINGS = 1051
    const val MICRO_MOBILE_INSIGHTS_UNSAVED_CARD_TIMESTAMP =
        "welviLiaUnSavedCardTimeStamp"
    const val GETTING_READY_ERROR_CODE = "5947"
}
