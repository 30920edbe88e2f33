/*
 * Wraps each bill-payment service call in safeApiCall and turns the result into an Either of
 * Problems or a value through asResult. Payee deletion runs a verify call before the delete. The
 * payee count from the last successful getPayeeList is kept so that addPayeeLimitCheck can refuse
 * a new payee without a network call. Calls that force the service result non-null with !! throw
 * inside the safeApiCall block when the service returns null.
 */
package com.norledex.billpayment.data

import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.billpayment.data.model.AddPayeeRequest
import com.norledex.billpayment.data.model.BillPaymentTransactionsRequest
import com.norledex.billpayment.data.model.Payee
import com.norledex.billpayment.data.model.PayeeList
import com.norledex.billpayment.data.model.Payment
import com.norledex.billpayment.data.service.BillPaymentService
import com.norledex.ebanking.models.UserOnlineBankingPreferences
import com.norledex.tools.core.Either
import javax.inject.Inject

/**
 * These four values match the literals used in deletePayee and addPayeeLimitCheck.
 */
const val warningErrorType = "warning"
const val upcomingPaymentsErrorCode = "0072"
const val maxPayeeLimit = 99
const val maxPayeeErrorCode = "0077"

class BillPaymentRepository @Inject constructor(
    private val customerRules: CustomerRules,
    private val billPaymentService: BillPaymentService
) {

    /**
     * Stays zero until getPayeeList succeeds. addPayee and deletePayee do not change it, so it
     * reflects only the last fetched list.
     */
    private var payeeCount = 0

    suspend fun addPayee(payee: Payee) =
        safeApiCall { billPaymentService.addPayee(payee) }.let { asResult(it) }

    /**
     * Refuses at 99 or more: with 98 payees loaded it returns Right(true), and with 99 it returns
     * Left with problem code 0077. Before any list has loaded, it always allows.
     */
    fun addPayeeLimitCheck(): Either<Problems, Boolean> =
        if (payeeCount >= 99) {
            Either.Left(Problems.of("0077"))
        } else {
            Either.Right(true)
        }

    suspend fun cancelBillPaymentTransaction(transactionId: String) =
        safeApiCall { billPaymentService.cancelBillPaymentTransaction(transactionId) }.let { asResult(it) }

    /**
     * Two-step delete: the verify call runs first, and its result decides whether the delete runs.
     */
    suspend fun deletePayee(
        payeeId: String
    ): Either<Problems, Payee> =
        safeApiCall { billPaymentService.verifyDeletePayee(payeeId = payeeId) }
            .let { asResult(it) }
            .let { verifyResult ->
                when (verifyResult) {
                    is Either.Left -> verifyResult.error.let { problems ->
                        val problem = problems.problems.firstOrNull {
                            it.code == "0072" && it.type == "warning"
                        }

                        // Only a problem with code 0072 and type warning lets the delete go ahead,
                        // and the delete's own result is returned. Any other failure, including a
                        // warning with another code, returns the verify problems unchanged and
                        // nothing is deleted.
                        problem?.let {
                            safeApiCall {
                                billPaymentService.deletePayee(payeeId = payeeId)!!
                            }.let { asResult(it) }
                        } ?: Either.Left(problems)
                    }
                    is Either.Right -> {
                        // Verify returned no problems, so the delete is sent directly.
                        safeApiCall {
                            billPaymentService.deletePayee(payeeId = payeeId)!!
                        }.let { asResult(it) }
                    }
                }
            }

    suspend fun fetchBillPaymentPayments(
        billPaymentTransactionsRequest: BillPaymentTransactionsRequest
    ) =
        safeApiCall {
            // Passes the request fields through one-for-one. The paging source sends them already
            // formatted as strings.
            billPaymentService.fetchBillPaymentTransactions(
                transactionType = billPaymentTransactionsRequest.transactionType,
                offset = billPaymentTransactionsRequest.offset,
                limit = billPaymentTransactionsRequest.limit,
                payeeId = billPaymentTransactionsRequest.payeeId,
                accountId = billPaymentTransactionsRequest.accountId,
                numberOfMonth = billPaymentTransactionsRequest.numberOfMonth
            )!!
        }.let { asResult(it) }

    suspend fun fetchImage(
        imageUrl: String,
        language: String
    ) =
        safeApiCall {
            // Unlike most calls here, a null response or null body is not forced with !!, so a
            // null value reaches asResult.
            billPaymentService.downloadImage(
                imageUrl = imageUrl,
                language = language
            )?.body()
        }
            .let { asResult(it) }

    suspend fun fetchUserPreferences() =
        safeApiCall { billPaymentService.fetchUserPreferences() }.let { asResult(it) }

    suspend fun getPayeeList(): Either<Problems, PayeeList> =
        safeApiCall { billPaymentService.fetchPayees()!! }.let { asResult(it) }
            .also { result ->
                // Remember the payee count for addPayeeLimitCheck
                if (result is Either.Right) {
                    payeeCount = result.value.payees.size
                }
            }

    suspend fun searchPayees(merchantName: String) =
        safeApiCall { billPaymentService.searchPayees(merchantName) }.let { asResult(it) }

    suspend fun sendPaymentRequest(
        payment: List<Payment>
    ) =
        safeApiCall {
            billPaymentService.sendPaymentRequest(payment)!!
        }.let { asResult(it) }

    suspend fun updatePayee(payee: Payee): Either<Problems, Payee> =
        safeApiCall { billPaymentService.updatePayee(payee.id, payee)!! }.let { asResult(it) }

    /**
     * As in updatePayee, the object's own id is passed alongside the object itself.
     */
    suspend fun updateUserPreferences(
        onlineBankingPreferences: UserOnlineBankingPreferences
    ) =
        safeApiCall {
            billPaymentService.updateUserPreferences(
                onlineBankingPreferences.id,
                onlineBankingPreferences
            )
        }.let { asResult(it) }

    suspend fun validateAddPayee(payee: AddPayeeRequest): Either<Problems, Payee> =
        safeApiCall {
            val addPayeeResponse = billPaymentService.validateAddPayee(payee)!!
            // The validate response carries only merchant, account, nickname and name. The other
            // fields are filled with empty strings, an empty frequency list, no last payment date
            // and a zero last amount, so this Payee has no id and cannot be used for updatePayee
            // or deletePayee.
            Payee(
                id = "",
                preferenceId = "",
                merchantId = addPayeeResponse.merchantId,
                account = addPayeeResponse.account,
                nickname = addPayeeResponse.nickname,
                name = addPayeeResponse.name,
                upcomingRecurringFrequencies = emptyList(),
                lastPaymentDate = null,
                lastPaymentAmount = 0f
            )
        }.let { asResult(it) }

    suspend fun verifyRequest(
        payments: List<Payment>
    ) =
        safeApiCall {
            // Takes the same List<Payment> that sendPaymentRequest sends.
            billPaymentService.verifyPaymentRequest(payment = payments)!!
        }.let { asResult(it) }
}
