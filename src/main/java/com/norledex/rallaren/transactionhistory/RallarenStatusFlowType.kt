/*
 * Lists the status flows: stop, reclaim, and UNKNOWN.
 */
package com.norledex.rallaren.transactionhistory

enum class RallarenStatusFlowType {
    STOP_RALLAREN,
    RECLAIM_RALLAREN,
    UNKNOWN
}
