package com.norledex.app.modules.accounts.adapters;

/**
 * Credit card entry point types
 */
enum CreditCardEntryPointType {
    /**
     * Entry point kinds for credit cards; NONE stands for no entry point.
     */
    REWARDS,
    CIBC_BY_EXPEDIA,
    AEROPLAN,
    NONE
}
