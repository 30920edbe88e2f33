/*
 * Top-level functions, exposed to Java under the class name SmartSavingsHelper, that format
 * smart-savings reward messages by inserting an amount into string resources. getRewardsMessage
 * picks the resource by SmartSavingLevel; the when is an expression with no else, so any new enum
 * constant must be handled here before the code compiles.
 */
@file:JvmName("SmartSavingsHelper")

package com.norledex.app.modules.accounts.tools

import android.content.Context
import com.norledex.app.R
import com.norledex.ebanking.models.SmartSavingLevel

fun getInfoMessage(
        context: Context,
        amount: CharSequence,
    ): String =
    context.getString(R.string.e_savings_rewards_info, amount)

fun getRewardsMessage(
        context: Context,
        smartSavingLevel: SmartSavingLevel,
        amount: CharSequence
): String =
    when (smartSavingLevel) {
        SmartSavingLevel.UNDER -> context.getString(
                R.string.e_savings_rewards_info_under,
                amount
            )
        SmartSavingLevel.OVER -> context.getString(R.string.e_savings_rewards_info_over, amount)
        SmartSavingLevel.NEGATIVE -> context.getString(
            R.string.e_savings_rewards_info_negative,
            amount
        )
}
