/*
 * Decides from the current date, a statement day and a rebate year whether a download button
 * should be hidden.
 */
package com.norledex.app.modules.accounts.tools

import java.util.Calendar

class CostcoGiftCertificateHelper {
    companion object {
        fun shouldHideDownloadButton(statementDateDayOfMonth: Int, rebateYear: String): Boolean {
            val now = Calendar.getInstance()
            // Calendar months are zero-based, so 0 is January; with statement day 15 this is true
            // on January 1 through 16 of the rebate year only.
            return now.get(Calendar.MONTH) == 0 && //january
                    now.get(Calendar.DAY_OF_MONTH) < statementDateDayOfMonth + 2 && //before the second day after the statement date
                    rebateYear == Calendar.getInstance().get(Calendar.YEAR).toString()
        }
    }
}
