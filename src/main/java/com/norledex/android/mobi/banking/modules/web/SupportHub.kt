/*
 * WebArguments case holding a mutable SolutionLink and compared by value.
 */
package com.norledex.android.mobi.banking.modules.web

import com.norledex.ebanking.models.config.solutions.SolutionLink

internal data class SupportHub(var solutionLink: SolutionLink) : WebArguments()
