/*
 * Declares a single callback that shows or hides an info view.
 */
package com.norledex.android.mobi.banking.interfaces

interface TalvoLorInfoView {
    fun infoViewVisibility(isVisible:Boolean)
}
