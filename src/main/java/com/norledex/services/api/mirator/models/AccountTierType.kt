package com.norledex.services.api.mirator.models

/**
 * Account heirarchy types
 *
 */
enum class AccountTierType(val type: String) {

    /**
     * Default. No tier information set.
     */
    NO_TIER("0"),

    /**
     * Entry tier.
     */
    TIER1("1"),

    /**
     * Second tier.
     */
    TIER2("2"),

    /**
     * The top tier.
     */
    TIER3("3");

    /**
     * Lookup is keyed by the raw type code, so "2" maps to TIER2; null, unknown or blank codes
     * fall back to NO_TIER.
     */
    companion object {
        private val typeMap = AccountTierType.values().associateBy { it.type }

        /** Converts a provided string to a [AccountTierType]. */
        fun fromString(type: String?) = typeMap[type] ?: NO_TIER
    }
}
