/*
 * Resolves each StringFormatted case to an Android string resource through a Context, which
 * defaults to the application context held by SERVICES.
 */
package com.norledex.ebanking.helpers

import android.content.Context
import com.norledex.ebanking.R
import com.norledex.ebanking.SERVICES

class AccountMigrationStringResolverImp(
    val context: Context = SERVICES.applicationContext
) : AccountMigrationStringResolver {

    override fun stringResolver(input: StringFormatted): String {
        // The when has no else branch, so the compiler forces a new branch here whenever a
        // StringFormatted case is added.
        return when (input) {
            StringFormatted.UnAuthorized -> context.getString(R.string.myaccounts_consolidated_label_not_authorized)
            StringFormatted.Inactive -> context.getString(R.string.dormant_account_status_inactive)
        }
    }
}
