/*
 * Maps credit card reward codes to a title, a redeem-button label and whether a redeem button is
 * shown, with NONE returned for any code that is not found.
 */
package com.norledex.ebanking.types

import com.norledex.android.mobi.R

enum class CreditPointsType(
    val code: String,
    val title: Int,
    val buttonText: Int,
    val hasRedeemPointsButton: Boolean
) {
    AVENTURA("AVENTURA_POINTS",
        R.string.myaccounts_details_credit_points_type_aventura,
        R.string.myaccounts_details_credit_points_redeem,true),
    GOLD_BONUS("GOLD_BONUS_POINTS",
        R.string.myaccounts_details_credit_points_type_gold,
        R.string.myaccounts_details_credit_points_redeem,true),
    CASH_BACK("CASHBACK_DOLLARS",
        R.string.myaccounts_details_credit_points_type_cash_back,
        R.string.myaccounts_details_credit_points_redeem_cash_back,true),
    COSTCO_CASHBACK("COSTCO_CASHBACK",
        R.string.myaccounts_details_credit_points_type_cash_back,
        R.string.myaccounts_details_credit_points_redeem_cash_back,true),
    /**
     * NONE reuses the cash-back strings but is the only entry with hasRedeemPointsButton set to
     * false.
     */
    NONE("NONE",
        R.string.myaccounts_details_credit_points_type_cash_back,
        R.string.myaccounts_details_credit_points_redeem_cash_back,false);

    companion object {

        @JvmStatic
        fun find(value:String?) = findByCode(value)

        fun findByCode(value:String?): CreditPointsType {
            // Matching is exact and case-sensitive, so "aventura_points" returns NONE, just as
            // null, empty or unknown codes do.
            if(value == null || value.isEmpty()) return NONE
            values().forEach {
                if(it.code == value) return it
            }
            return NONE
        }
    }


}
