@file:JvmName("MemoryCacheGroupsKt")

package com.norledex.app.configuration

/**
 * Groups of related memory cache names, keyed by group name.
 */
val groups: Map<String, List<String>> = mapOf(
    "session" to listOf(
        "accounts",
        "transactions",
        "user",
        "profile",
        "userMiraTor"
    ),
    "transactional" to listOf(
        "accounts",
        "transactions"
    )
)
