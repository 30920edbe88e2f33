package com.norledex.app.modules.accounts.fragments

import com.norledex.app.modules.accounts.extensions.setComposeView
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Shared two-argument callback: index 0 shows the e-statement banner content on the fragment's
 * compose view; any other index stores the given context element at the next array position.
 */
class EStatementBannerFunction(
    val index: Int,
    val instance: Any,
    val instance2: Any
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (index) {
            0 -> {
                val fragment = instance as ViewEStatementsFragment
                val state = instance2 as ViewEStatementsViewModel.UiState
                // With no banner content in the state, the compose view is left unchanged.
                if (state.component1() != null) {
                    setComposeView(
                        fragment.alertContainer,
                        state.component1()!!
                    )
                }
            }
            else -> {
                // Post-increment: writes to the current slot and moves the shared counter on, so
                // successive calls fill the array in order, e.g. 0 then 1.
                val position = (instance2 as Ref.IntRef).element++
                @Suppress("UNCHECKED_CAST")
                (instance as Array<CoroutineContext?>)[position] = second as CoroutineContext.Element
            }
        }
        // The return value carries no information; callers get Unit for both branches.
        return Unit
    }
}
