/*
 * Callback for highlighting the manage-my-card feature on an item view at a given position.
 */
package com.norledex.app.modules.accounts.tools

import android.view.View

interface CreditCardSummaryFeatureHighlightCallback {
    fun manageMyCardFeatureHighlight(position: Int,
                                     itemView: View)
}
