/*
 * Callback that asks the implementer to open the support hub for a given solution link.
 */
package com.norledex.app.modules.accounts.tools

import com.norledex.ebanking.models.config.solutions.SolutionLink

interface SupportHubClickListener {
    fun launchSupportHub(solutionLink: SolutionLink)
}
