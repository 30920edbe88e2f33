package com.norledex.edesauthmobile.screens.edesmanager

import com.norledex.edesauthmobile.data.SignOnType

// Selector 0 sets the sign-on type; any other value sets the start flow.
class EdesManagerSetterFunction(
    private val viewModel: EdesManagerViewModel,
    private val selector: Int
) : Function1<Any, Unit> {
    /**
     * Casts are unchecked: a wrong argument type for the selector throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when (selector) {
            0 -> viewModel.setSignOnType(p1 as SignOnType)
            else -> viewModel.setStartFlowOf(p1 as String)
        }
    }
}
