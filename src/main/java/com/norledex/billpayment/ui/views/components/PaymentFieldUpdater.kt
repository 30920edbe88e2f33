/*
 * Turns one edited form value into an updated Payment. Each instance fixes a kind code that picks
 * which field the untyped value is cast to and written into. It builds a copy of the held payment
 * with that change and passes the copy to onUpdate. The held payment is never changed in place, so
 * an updater reused after an edit starts again from the old payment. Start date and frequency
 * edits also recompute endDate through updateEndDate.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.ColumnScope
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.ui.views.screens.payabill.updateEndDate
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.types.Frequency
import java.time.LocalDate

/**
 * lambda that applies an edited field value to a copy of the payment and hands the copy to onUpdate.
 * kind selects which field the value is written to.
 */
class PaymentFieldUpdater(
	val onUpdate: (Payment) -> Unit,
	val payment: Payment,
	val kind: Int,
) : (Any?) -> Unit {

	constructor(payment: Payment, onUpdate: (Payment) -> Unit, kind: Int) : this(onUpdate, payment, kind)

	constructor(onUpdate: (Payment) -> Unit, payment: Payment, scope: ColumnScope, kind: Int) : this(onUpdate, payment, kind)

	override fun invoke(v: Any?) {
		when (kind) {
			0 -> {
				// Kinds 0, 4 and 10 write the start date, and v must be a LocalDate or the cast
				// throws.
				val d = v as LocalDate
				onUpdate(payment.copy(startDate = d.toString(), endDate = updateEndDate(d, payment.frequency).toString()))
			}
			1 -> {
				val freq = v as Frequency?
				var nextStart = LocalDate.parse(payment.startDate)
				val today = LocalDate.now()
				// a recurring payment starting today moves to tomorrow, a one-time payment starts today
				if (freq != Frequency.ONCE && nextStart == today) {
					nextStart = nextStart.plusDays(1L)
				} else if (freq == Frequency.ONCE) {
					nextStart = today
				}
				val c = freq?.code ?: Frequency.ONCE.code
				onUpdate(payment.copy(frequency = c, startDate = nextStart.toString(), endDate = updateEndDate(nextStart, c).toString()))
			}
			2 -> {
				// A null account or payee clears the id rather than keeping the previous one.
				val acc = v as Account?
				onUpdate(payment.copy(fromAccountId = acc?.id))
			}
			3 -> {
				val pay = v as Payee?
				onUpdate(payment.copy(payeeId = pay?.id))
			}
			4 -> {
				val d = v as LocalDate
				onUpdate(payment.copy(startDate = d.toString(), endDate = updateEndDate(d, payment.frequency).toString()))
			}
			5 -> {
				val d = v as LocalDate
				onUpdate(payment.copy(endDate = d.toString()))
			}
			6 -> {
				val s = v as String
				// Empty, non-numeric or out-of-Int-range text stores 0: "12" gives 12, "abc" gives
				// 0.
				onUpdate(payment.copy(transfersCount = s.toIntOrNull() ?: 0))
			}
			7 -> {
				val freq = v as Frequency?
				var nextStart = LocalDate.parse(payment.startDate)
				val today = LocalDate.now()
				// a recurring payment starting today moves to tomorrow, a one-time payment starts today
				if (freq != Frequency.ONCE && nextStart == today) {
					nextStart = nextStart.plusDays(1L)
				} else if (freq == Frequency.ONCE) {
					nextStart = today
				}
				val c = freq?.code ?: Frequency.ONCE.code
				onUpdate(payment.copy(frequency = c, startDate = nextStart.toString(), endDate = updateEndDate(nextStart, c).toString()))
			}
			8 -> {
				val d = v as LocalDate
				onUpdate(payment.copy(endDate = d.toString()))
			}
			9 -> {
				val s = v as String
				onUpdate(payment.copy(transfersCount = s.toIntOrNull() ?: 0))
			}
			10 -> {
				val d = v as LocalDate
				onUpdate(payment.copy(startDate = d.toString(), endDate = updateEndDate(d, payment.frequency).toString()))
			}
			11 -> {
				val d = v as LocalDate
				onUpdate(payment.copy(endDate = d.toString()))
			}
			12 -> {
				val s = v as String
				onUpdate(payment.copy(transfersCount = s.toIntOrNull() ?: 0))
			}
			13 -> {
				val pay = v as Payee?
				onUpdate(payment.copy(payeeId = pay?.id))
			}
			14 -> {
				val acc = v as Account?
				onUpdate(payment.copy(fromAccountId = acc?.id))
			}
			else -> {
				// Any kind not listed above, including negative codes, is handled as a frequency
				// change, like kinds 1 and 7.
				val freq = v as Frequency?
				var nextStart = LocalDate.parse(payment.startDate)
				val today = LocalDate.now()
				// a recurring payment starting today moves to tomorrow, a one-time payment starts today
				if (freq != Frequency.ONCE && nextStart == today) {
					nextStart = nextStart.plusDays(1L)
				} else if (freq == Frequency.ONCE) {
					nextStart = today
				}
				val c = freq?.code ?: Frequency.ONCE.code
				onUpdate(payment.copy(frequency = c, startDate = nextStart.toString(), endDate = updateEndDate(nextStart, c).toString()))
			}
		}
	}
}
