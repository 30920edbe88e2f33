/*
 * Builds online-banking URLs from the environment's base URL and places one in the argument Bundle
 * for the pay-with-points web screen. createUrl takes its path from a string resource, or else
 * from a raw string, and appends the query map. getPayWithPointsBundle calls it with a resource id
 * and adds launch and drawer extras.
 */
package com.norledex.android.mobi.banking.extensions

import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType
import com.norledex.android.mobi.banking.modules.web.CustomerServices
import com.norledex.ebanking.SERVICES
import com.norledex.framework.activities.ArgsBuilder
import com.norledex.tools.basic.LocaleUtils

fun Context.createUrl(@StringRes urlResId: Int? = null,
                      urlString: String? = null,
                      queryParamMap:  Map<String, String>
): String {
    val baseUrl = SERVICES.environment.onlineBankingBaseUrl

    // A resource id takes priority over urlString. With no resource, a null or blank urlString
    // gives an empty path.
    val url = when {
        urlResId != null -> getString(urlResId)
        urlString.isNullOrBlank() -> ""
        else -> urlString
    }

    // Each entry is rendered as "key=value", every one prefixed by "&"
    val paramQuery = queryParamMap.takeIf { it.isNotEmpty() }
        ?.entries
        ?.joinToString(separator = "&", prefix = "&")
        ?: ""

    // Only a non-null urlString adds the channel, locale and brand parameters. A resource-based
    // path gets just the map entries, so {a=1} gives base + path + "&a=1".
    return if (urlString != null) {
        "$baseUrl$url?channel=native&locale=${LocaleUtils.getLocale().language}&brand=cibc$paramQuery"
    } else {
        "$baseUrl$url$paramQuery"
    }
}


fun Context.getPayWithPointsBundle(queryMap: Map<String, String>): Bundle {

    // An empty queryMap, or args that come back null, produces an empty Bundle with no URL.
    return if (queryMap.isNotEmpty()) {
        ArgsBuilder()
            .useActionbarCloseButton()
            .addTitle(R.string.myaccounts_details_credit_points_redeem)
            .args
            ?.apply {
                putString(
                    "ARG_URL",
                    createUrl(urlResId = R.string.asr_redeem_points_base_url, queryParamMap = queryMap)
                )
                putSerializable("ARG_LAUNCH", CustomerServices)

                putInt("drawer", SidePanelDrawerType.CUSTOMER_SERVICE.id)
            }
    } else {
        null
    } ?: Bundle()
}
