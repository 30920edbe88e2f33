package com.norledex.rallaren

/**
 * Constants related to the RallaRen Feature
 */
internal object RallaRenConstants {

    /**
     * rallaRen Router
     */
    const val RALLAREN_ROUTER_SCOPE = "rallaren-router"

    /**
     * rallaRen Error Code for a SendMoney Limit Exceeded
     */
    const val ERROR_0132_SEND_MONEY_LIMIT_EXCEEDED = "0132"
    /**
     * Codes for daily, weekly and monthly limits reached when a transfer is scheduled; each has a
     * matching dialog key in ContentConstants.
     */
    const val ERROR_0159_DAILY_LIMIT_REACHED_SCHEDULE_TRANSFER = "0159"
    const val ERROR_0160_WEEKLY_LIMIT_REACHED_SCHEDULE_TRANSFER = "0160"
    const val ERROR_0161_MONTHLY_LIMIT_REACHED_SCHEDULE_TRANSFER = "0161"

    /**
     * RallaRen Dynamic Limit Link
     */
    internal const val RALLAREN_INLINE_CONTENT_REMOTE_RESOURCE_FILE_NAME =
        "emt_inline_content.json"
}
