/*
 * Routes one argument from the fragment to its view model or host activity. The branch is fixed at
 * construction by kind: 0 handles OTVC code updates, 1 custom AppBoy events, 2 analytics, 3
 * events, and any other value forced error screens.
 */
package com.norledex.android.mobi.banking.modules.edes

import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.edesauthmobile.SysaTecAnalytics
import com.norledex.edesauthmobile.SysaTecEvent
import com.norledex.edesauthmobile.data.ForcedErrorScreen

/** Single-argument callbacks of [EdesFragment], selected by [kind]. */
class EdesFragmentEventHandler(
    private val fragment: EdesFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // A null or empty string is dropped, so the view model only receives non-empty codes.
            0 -> (arg as String?)?.takeIf { it.isNotEmpty() }?.let { fragment.viewModel.updateOtvcCode(it) }
            1 -> {
                val eventName = arg as String
                (fragment.activity as? AppBoyActivity)?.logCustomAppBoyEvent(eventName)
            }
            2 -> fragment.viewModel.logAnalytics(arg as SysaTecAnalytics)
            3 -> fragment.viewModel.onEvent(arg as SysaTecEvent)
            else -> fragment.viewModel.updateForceErrorState(arg as ForcedErrorScreen)
        }
    }
}
