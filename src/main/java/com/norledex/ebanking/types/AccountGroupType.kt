/*
 * Maps account group codes to display resources. Each entry holds a code plus string,
 * content-description and color resource IDs. The companion turns incoming values into an entry
 * and falls back to EXTERNAL, so callers always get a non-null type.
 */
package com.norledex.ebanking.types

import android.content.Context
import android.content.res.Resources
import com.norledex.android.mobi.R
import androidx.core.content.ContextCompat
import timber.log.Timber

enum class AccountGroupType(
    @JvmField val code: String,
    val associatedStringResource: Int,
    val contentDescriptionResource: Int,
    val associatedColorRes: Int
) {
    /**
     * DEPOSIT_ACCOUNTS and DEPOSIT point at the same resources and differ only in their codes, so
     * lookup order decides which of them a value resolves to.
     */
    DEPOSIT_ACCOUNTS("DEPOSIT",
        R.string.deposit_accounts,
        R.string.deposit_accounts_content_description,
        R.color.account_deposit_a
    ),
    NON_REGISTERED_INVESTMENTS("NON_REGISTERED_INVESTMENT",
        R.string.non_registered_investments,
        R.string.non_registered_investments_content_description,
        R.color.account_non_registered_a
    ),
    REGISTERED_INVESTMENTS("REGISTERED_INVESTMENT",
        R.string.registered_investments,
        R.string.registered_investments_content_description,
        R.color.account_registered_a
    ),
    CREDIT("CREDIT",
        R.string.credit_accounts,
        R.string.credit_accounts_content_description,
        R.color.account_credit_a
    ),
    DEPOSIT("DEPOSIT_DO_NOT_USE",
        R.string.deposit_accounts,
        R.string.deposit_accounts_content_description,
        R.color.account_deposit_a
    ),
    EXTERNAL("EXTERNAL",
        R.string.empty_string,
            R.string.empty_string,
            R.color.background_material_dark
    );

    /**
     * The Context overload goes through ContextCompat, while the Resources overload calls
     * Resources.getColor directly; both read associatedColorRes.
     */
    fun getAssociatedColor(context: Context) =
        ContextCompat.getColor(context, associatedColorRes)
    fun getAssociatedColor(res: Resources) = res.getColor(associatedColorRes)


    companion object {
        @JvmStatic
        fun getType(value: String?) = findByCodeOrName(value)

        // Matches code or enum name ignoring case; unknown values fall back to EXTERNAL.
        fun findByCodeOrName(value:String?): AccountGroupType {
            // Entries are checked in declaration order and the first match wins, so "deposit"
            // returns DEPOSIT_ACCOUNTS by its code before DEPOSIT is reached by name. A null value
            // matches nothing and ends at EXTERNAL.
            values().forEach {
                if(it.code.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true)) {
                    return it
                }
            }
            Timber.e("not found $value")
            return EXTERNAL
        }
    }
}
