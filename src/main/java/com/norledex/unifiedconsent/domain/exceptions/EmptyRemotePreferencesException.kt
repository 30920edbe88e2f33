/*
 * Signals that remote preferences came back empty, and carries one business problem entry for the
 * preferences field with code 0001.
 */
package com.norledex.unifiedconsent.domain.exceptions

import com.norledex.services.utilities.tools.errors.BaseException
import com.norledex.services.utilities.tools.errors.ProblemData

internal class EmptyRemotePreferencesException : Exception("Remote preferences returned empty"), BaseException {
	override val problems: List<ProblemData> = listOf(
		ProblemData(
			type = "business",
			field = "preferences",
			code = "0001",
		),
	)
}
