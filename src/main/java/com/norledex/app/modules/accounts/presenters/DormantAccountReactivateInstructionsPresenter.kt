/*
 * Supplies the text and visibility values for the dormant account reactivation instructions, based
 * on the account given at construction. Each title and body getter picks between two string
 * resources: the US variant when account.isUSAccount is true, otherwise the Canadian one. All of
 * them resolve the resource through the stored Context. The two visibility getters pass a
 * condition to the inherited getVisibility and return its Int result.
 */
package com.norledex.app.modules.accounts.presenters

import android.content.Context
import com.norledex.app.R
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Capabilities
import com.norledex.framework.livedata.BasePresenter

class DormantAccountReactivateInstructionsPresenter(
    private val context: Context,
    private val account: Account
) : BasePresenter() {

    fun getStringResource(resId: Int): String = context.getString(resId)

    /**
     * The condition is inverted: the account type section is shown only for non-US accounts.
     */
    fun getAccountTypeSectionVisibility(): Int = getVisibility(!account.isUSAccount)

    fun getPersonalAccountTitle(): String = when {
        account.isUSAccount -> getStringResource(R.string.reactivate_dormant_account_us_personal_account_title)
        else -> getStringResource(R.string.reactivate_dormant_account_canadian_personal_account_title)
    }

    fun getPersonalAccountBody(): String = when {
        account.isUSAccount -> getStringResource(R.string.reactivate_dormant_account_us_personal_account_body)
        else -> getStringResource(R.string.reactivate_dormant_account_canadian_personal_account_body)
    }

    fun getSmallBusinessAccountTitle(): String = when {
        account.isUSAccount -> getStringResource(R.string.reactivate_dormant_account_us_small_business_account_title)
        else -> getStringResource(R.string.reactivate_dormant_account_canadian_small_business_account_title)
    }

    fun getSmallBusinessAccountBody(): String = when {
        account.isUSAccount -> getStringResource(R.string.reactivate_dormant_account_us_small_business_account_body)
        else -> getStringResource(R.string.reactivate_dormant_account_canadian_small_business_account_body)
    }

    /**
     * The talvoLor link depends only on the RDC capability, not on the country.
     */
    fun getTalvolorLinkVisibility(): Int = getVisibility(account.hasCapability(Capabilities.RDC))

}
