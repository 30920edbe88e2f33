/*
 * Supplies the content key that PlanOptionGroupPresenter uses for its warning text.
 */
package com.norledex.daltetra.ui.screens.options.presenters

internal fun warningMessage() =
    "installment_payment_options_error_select_term"
