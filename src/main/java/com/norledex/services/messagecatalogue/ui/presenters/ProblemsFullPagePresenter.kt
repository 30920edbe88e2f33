/*
 * Formats a full-page error for one code, taken from stateError first, then resourceError, then
 * the default "0001". The code is a var, so each format call reads its current value.
 */
package com.norledex.services.messagecatalogue.ui.presenters

import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.utilities.tools.errors.ProblemData

class ProblemsFullPagePresenter(
    val stateError: ProblemData?,
    val resourceError: ProblemData?,
    private val messageCatalogue: MessageCatalogue
){
    var code = stateError?.code ?: resourceError?.code ?: "0001"

    fun formatFullPageErrorAlertCta(): String {
        // The default code gets the OK button label; every other code gets the other
        // call-to-action label.
        return if (code == "0001") {
            messageCatalogue.formatErrorAlertOKCta()
        } else {
            messageCatalogue.formatErrorAlertCta()
        }
    }
    fun formatErrorForPageCode(): String {
        return messageCatalogue.formatErrorForPageCode(code)
    }

    fun formatFullPageErrorTitle(): String {
        return messageCatalogue.formatErrorForPageHeading(code)
    }


    fun formatFullPaqeAlertMessage(): String {
        return messageCatalogue.formatErrorForGlobalAlertMessage(code)
    }


}
