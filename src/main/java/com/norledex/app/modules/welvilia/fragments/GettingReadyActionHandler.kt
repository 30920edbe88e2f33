/*
 * Dispatches on the action id fixed at construction each time it is invoked. Id 0 opens an
 * internal alerts deep link. Id 1 sets the positive button label, then builds a button bar and
 * assigns it to the fragment's content binding. Id 2 runs the close-or-accounts choice at once,
 * and any other id sets isEnabledByDefault from the argument.
 */
package com.norledex.app.modules.welvilia.fragments

import com.norledex.android.mobi.banking.extensions.requireParityActivity
import com.norledex.app.R
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder

class GettingReadyActionHandler(
    private val fragment: WelviLiaGettingReadyFragment,
    private val actionId: Int
) : (Any?)->Unit{
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> fragment.requireParityActivity().launchInternalDeepLink("cibcbanking://managealerts?alertType=insights")
            1 -> {
                // For id 1 the argument must be a non-null Boolean, or the cast throws.
                val isFromSPAFlow = p1 as Boolean
                with(fragment) {
                    viewModel.setGettingReadyPositiveButtonLabel(
                        if (isFromSPAFlow) getString(R.string.welvilia_done_button)
                        else getString(R.string.welvilia_my_accounts_button)
                    )
                    // Runs the same close-or-accounts choice as id 2; with a null listener a click
                    // does nothing.
                    val clickListener = DebouncedOnClickListener {
                        if (viewModel.showInsightAlertsCustomization.value == true)
                            listener?.close()
                        else
                            listener?.launchAccounts()
                    }
                    // True maps to false, and false or null to true. setIsVisible below reads the
                    // flag only once, when the bar is built.
                    viewModel.isContextualInsightsTransitionState.observe(viewLifecycleOwner) {
                        isEnabledByDefault = it != true
                    }
                    val buttonBarModel = BindingButtonbarModelBuilder()
                        .setLayoutType(8)
                        .setIsVisible(isEnabledByDefault)
                        .setRightButtonModel(
                            BindingButtonModelBuilder().setText(viewModel.gettingReadyPositiveButtonLabel.value)
                                .setClickListener(clickListener).create()
                        )
                        .create()
                    contentBinding.buttonBarModel = buttonBarModel
                }
            }
            2 -> {
                with(fragment) {
                    if (viewModel.showInsightAlertsCustomization.value == true)
                        listener?.close()
                    else
                        listener?.launchAccounts()
                }
            }
            else -> {
                // For example, true gives false, while false, null or any non-Boolean value gives
                // true.
                val isVisible = p1 != true
                fragment.isEnabledByDefault = isVisible
            }
        }
    }
}
