/*
 * Contract answering whether global money transfer should be shown.
 */
package com.norledex.data

interface GlobalMoneyTransferUseCase {
    operator fun invoke(): Boolean
}
