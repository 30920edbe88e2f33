/*
 * Contract with one boolean query, isSimplii, implemented by SimpliiBrandProviderImp.
 */
package com.norledex.composeui.data

interface SimpliiBrandProvider {
    fun isSimplii(): Boolean
}
