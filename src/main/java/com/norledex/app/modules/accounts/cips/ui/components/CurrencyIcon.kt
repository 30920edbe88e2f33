/*
 * Maps four kinds, CAD, USD, deposit and mutual fund, to drawable resource IDs, which callers read
 * through iconType.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import com.norledex.app.R

enum class CurrencyIcon(val iconType: Int) {
    CAD(R.drawable.ic_canada_flag),
    USD(R.drawable.ic_us_flag),
    DEPOSIT(R.drawable.ic_deposit),
    MUTUAL(R.drawable.ic_mutual_fund)
}
