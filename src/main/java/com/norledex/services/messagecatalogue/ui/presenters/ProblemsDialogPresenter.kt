/*
 * Turns a list of problems into dialog text by looking up each problem code in the message
 * catalogue, one line per code. A null list falls back to the default code, while an empty list
 * yields no codes and so produces empty headings and messages.
 */
package com.norledex.services.messagecatalogue.ui.presenters

import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.utilities.tools.errors.ProblemData

class ProblemsDialogPresenter(
    private val problems: List<ProblemData>?,
    private val messageCatalogue: MessageCatalogue
) {
    private val codes = problems?.map { it.code } ?: listOf(DEFAULT_PROBLEM_CODE)

    fun formatErrorAlertCta(): String {
        return messageCatalogue.formatErrorAlertCta()
    }

    fun formatErrorAlertOKCta(): String {
        return messageCatalogue.formatErrorAlertOKCta()
    }

    fun formatGlobalDialogHeadings(): String {
        return codes.joinToString(separator = "\n", transform = messageCatalogue::formatErrorForPageHeading)
    }

    fun formatGlobalDialogMessage(): String {
        return codes.joinToString(separator = "\n", transform = messageCatalogue::formatErrorForGlobalAlertMessage)
    }
}
