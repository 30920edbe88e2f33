/*
 * Holds the message text of a banner and the label for its action.
 */
package com.norledex.home.ui

data class KYCBannerData(val text: String, val actionText: String)
