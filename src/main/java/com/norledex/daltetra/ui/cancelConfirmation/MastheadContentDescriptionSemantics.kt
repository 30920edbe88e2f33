package com.norledex.daltetra.ui.cancelConfirmation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.norledex.daltetra.ui.screens.commonPresenters.DalteTraMastheadPresenter

/**
 * Semantics of a masthead text: kind 1 describes the title (the account name), any other kind the
 * subtitle (the account number, read digit by digit).
 */
internal class MastheadContentDescriptionSemantics(
    private val presenter: DalteTraMastheadPresenter,
    private val kind: Int
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (kind == 1) {
            presenter.titleAccountNameDescription
        } else {
            presenter.subTitleAccountNumberDescription.orEmpty()
        }
    }
}
