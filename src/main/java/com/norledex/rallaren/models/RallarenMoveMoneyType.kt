package com.norledex.rallaren.models

/**
 * Enum type representing the types of money move types in Rallaren.
 */
enum class RallarenMoveMoneyType {
    /**
     * The constant order sets ordinal values, so reordering changes any stored or compared
     * ordinal.
     */
    SEND_MONEY,
    REQUEST_MONEY,
    RECEIVE_MONEY,
    RECLAIM_MONEY
}
