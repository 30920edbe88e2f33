/*
 * Acts as a reducer for the move-money screen state: given the current MoveMoneyScreenState, it
 * returns a copy with one list replaced by the list carried in events, and caseId picks which
 * list.
 */
package com.norledex.rallaren.models

class MoveMoneyStateReducer(
    val events: MoveMoneyViewModel.MoveMoneyScreenEvents,
    val caseId: Int,
) : (Any?) -> Any? {

    override fun invoke(currState: Any?): Any? {
        // caseId must agree with the event subtype: 0 expects ShowRallaRenEntryPoint, 1 expects
        // ShowManageMoneyEntryPoint, and any other value expects ShowTransactionsEntryPoint,
        // otherwise the cast throws ClassCastException.
        return when(caseId) {
            0 -> {
                (currState as MoveMoneyViewModel.MoveMoneyScreenState).copy(
                    everyDayBankingList = (events as MoveMoneyViewModel.MoveMoneyScreenEvents.ShowRallaRenEntryPoint).list
                )
            }
            1 -> {
                (currState as MoveMoneyViewModel.MoveMoneyScreenState).copy(
                    manageMoneyList = (events as MoveMoneyViewModel.MoveMoneyScreenEvents.ShowManageMoneyEntryPoint).list
                )
            }
            else -> {
                (currState as MoveMoneyViewModel.MoveMoneyScreenState).copy(
                    transactionsList = (events as MoveMoneyViewModel.MoveMoneyScreenEvents.ShowTransactionsEntryPoint).list
                )
            }
        }
    }
}
