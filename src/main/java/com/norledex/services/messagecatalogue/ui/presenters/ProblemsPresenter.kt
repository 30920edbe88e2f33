/*
 * Formats a single alert from only the first problem in the list, passing its code to the message
 * catalogue for each piece of text. A null or empty list falls back to the default code, unlike
 * the dialog presenter, where an empty list yields no codes.
 */
package com.norledex.services.messagecatalogue.ui.presenters

import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.utilities.tools.errors.ProblemData

class ProblemsPresenter(
    val problems: List<ProblemData>?,
    private val messageCatalogue: MessageCatalogue
) {

    private val code = problems?.firstOrNull()?.code ?: DEFAULT_PROBLEM_CODE

    fun formatErrorAlertCta(): String {
        return messageCatalogue.formatErrorAlertCta()
    }

    fun formatErrorAlertOKCta(): String {
        return messageCatalogue.formatErrorAlertOKCta()
    }

    fun formatErrorForGlobalAlertCode(): String {
        return messageCatalogue.formatErrorForGlobalAlertCode(code)
    }

    fun formatErrorForPageCode(): String {
        return messageCatalogue.formatErrorForPageCode(code)
    }

    fun formatGlobalAlertMessage(): String {
        return messageCatalogue.formatErrorForGlobalAlertMessage(code)
    }

    fun formatGlobalAlertTitle(): String {
        return messageCatalogue.formatErrorForPageHeading(code)
    }

    fun formatGlobalAlertType(): String {
        // The type also comes from the first problem, defaulting to "error".
        return problems?.firstOrNull()?.type ?: ERROR_PROBLEM_TYPE
    }
}
