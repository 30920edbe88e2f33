package com.norledex.app

/**
 * Compile-time cache category names. The values are case-sensitive, e.g. "userMiraTor".
 */
object CachingConstants {
    const val ACCOUNT = "account"
    const val APPLICATION = "application"
    const val LOCATION = "location"
    const val OCCUPATION = "occupation"
    const val PROFILE = "profile"
    const val TRANSACTION = "transaction"
    const val USER_ACCOUNT_TIERS = "userMiraTor"
}
