/*
 * Builds what is needed to open the upcoming transactions screen: either a launcher navigation
 * from an Activity or an Intent limited to this app's package. Every path puts the refresh flag
 * into a Bundle under REFRESH_LIST, and one createIntent overload also adds a TransactionCategory
 * under TRANSACTION_CATEGORY. The JvmName lets Java callers reach these top-level functions as
 * static methods of UpcomingTransactionsLaunchHelper.
 */
@file:JvmName("UpcomingTransactionsLaunchHelper")

package com.norledex.android.mobi.banking.modules.upcomingTransactions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.ebanking.models.TransactionCategory

const val REFRESH_LIST = "refresh_list"
/**
 * The value is filter_category rather than the constant's name, so readers must use the constant.
 */
const val TRANSACTION_CATEGORY = "filter_category"

fun launchUpcomingTransactions(
    activity: Activity,
    refreshList: Boolean = false,
) {
    val bundle = Bundle().apply {
        putBoolean(REFRESH_LIST, refreshList)
    }
    activity.navigateLauncherAction("com.norledex.mobi.android.UPCOMING_TRANSACTIONS", bundle)
}

fun createIntent(
    context: Context,
    refreshList: Boolean = false,
    category: TransactionCategory,
): Intent {
    val bundle = Bundle().apply {
        putBoolean(REFRESH_LIST, refreshList)
        // The category is stored with putSerializable, so the receiving side must read it back as
        // a Serializable.
        putSerializable(TRANSACTION_CATEGORY, category)
    }
    val intent = Intent("com.norledex.mobi.android.UPCOMING_TRANSACTIONS")
    intent.action = "com.norledex.mobi.android.UPCOMING_TRANSACTIONS"
    intent.putExtras(bundle)
    // setPackage limits resolution to this app, so another app that declares the same action
    // cannot receive the Intent.
    intent.setPackage(context.packageName)
    return intent
}

fun createIntent(
    context: Context,
    refreshList: Boolean = false,
): Intent {
    val bundle = Bundle().apply {
        putBoolean(REFRESH_LIST, refreshList)
    }
    val intent = Intent("com.norledex.mobi.android.UPCOMING_TRANSACTIONS")
    intent.action = "com.norledex.mobi.android.UPCOMING_TRANSACTIONS"
    intent.putExtras(bundle)
    intent.setPackage(context.packageName)
    return intent
}
