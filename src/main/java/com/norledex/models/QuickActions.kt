/*
 * A fixed set of six quick action kinds, where declaration order sets each ordinal.
 */
package com.norledex.models

enum class QuickActions {
    MoveMoney,
    PlansInsight,
    BillPayments,
    ETransfers,
    Insight,
    More
}
