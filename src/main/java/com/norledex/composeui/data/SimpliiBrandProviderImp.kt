/*
 * Every isSimplii call returns the boolean fixed at construction.
 */
package com.norledex.composeui.data

class SimpliiBrandProviderImp(val value: Boolean) : SimpliiBrandProvider {
    override fun isSimplii()  = value
}
