/*
 * Turns a callback-driven request service into suspend functions for mortgage account details,
 * payments, offers, renewal status and products. Each fetch method takes its own mutex, suspends,
 * stores the continuation in a field, and hands a request to the attached callback. The request
 * code it uses is the hashCode of a request name. The service later calls
 * onCompleteServiceRequest, which picks a branch by that code, turns the response into an Either
 * and resumes the stored continuation. attachCallback must run before any fetch, because a fetch
 * with no callback sends nothing.
 */
package com.norledex.accounts.mortgage.data

import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.accounts.mortgage.data.models.OffersResponse
import com.norledex.accounts.mortgage.data.requests.FetchAccountDetailMortgageRequest
import com.norledex.accounts.mortgage.data.requests.FetchMortgagePaymentsRequest
import com.norledex.accounts.mortgage.data.requests.FetchMortgageProducts
import com.norledex.accounts.mortgage.data.requests.FetchMortgageRenewalStatusRequest
import com.norledex.accounts.mortgage.data.requests.FetchOffersRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.models.MortgagePayments
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.extensions.isSuccess
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import timber.log.Timber
import java.util.Locale

class AccountDetailsMortgageRequestHelper : RequestHelper, AccountDetailsMortgageService {
    /**
     * Set only through attachCallback; every fetch sends its request through this, using a safe
     * call.
     */
    var callback: RequestHelper.Callback? = null
    /**
     * Holds the pending fetchAccountDetails caller until its completion arrives;
     * onCompleteServiceRequest resumes it and then sets it back to null.
     */
    private var accountDetailsContinuation: Continuation<Either<Problems, AccountDetailMortgage>>? = null
    private var paymentsContinuation: Continuation<Either<Problems, MortgagePayments>>? = null
    /**
     * The payments request most recently sent, kept so that completions can be matched by object
     * identity.
     */
    private var paymentsRequest: Any? = null
    private var offersContinuation: Continuation<Either<Problems, OffersResponse>>? = null
    private var renewalStatusContinuation: Continuation<Either<Problems, MortgageRenewalStatus>>? = null
    private var productsContinuation: Continuation<Either<Problems, Map<String, MortgageProduct>>>? = null

    // One mutex per request type so only one call of each kind is pending at a time
    private val accountDetailsMutex = Mutex()
    private val offersMutex = Mutex()
    private val paymentsMutex = Mutex()
    private val renewalStatusMutex = Mutex()
    private val productsMutex = Mutex()

    override fun attachCallback(callback: RequestHelper.Callback?) {
        this.callback = callback
    }

    /**
     * withLock wraps the suspension, so the mutex stays held until onCompleteServiceRequest
     * resumes the continuation. A second caller waits, which keeps it from overwriting
     * accountDetailsContinuation while a call is pending.
     */
    override suspend fun fetchAccountDetails(account: Account): Either<Problems, AccountDetailMortgage> =
        accountDetailsMutex.withLock {
            suspendCancellableCoroutine { cont ->
                accountDetailsContinuation = cont
                val request =
                    FetchAccountDetailMortgageRequest(RequestName.FETCH_ACCOUNT_DETAIL, account)
                // onCompleteServiceRequest compares against this same hashCode to route the
                // response back to accountDetailsContinuation.
                callback?.makeServiceRequest(request, RequestName.FETCH_ACCOUNT_DETAIL.hashCode())
            }
        }

    /**
     * offset and limit go into the request unchanged.
     */
    override suspend fun fetchMortgagePayments(
        account: Account,
        offset: Int,
        limit: Int
    ): Either<Problems, MortgagePayments> =
        paymentsMutex.withLock {
            suspendCancellableCoroutine { cont ->
                paymentsContinuation = cont
                val request =
                    FetchMortgagePaymentsRequest(
                        RequestName.MORTGAGE_PAYMENTS,
                        account,
                        offset,
                        limit
                    ).apply {
                        setFlag(1, false)
                    }
                // Stored before makeServiceRequest, so the identity check in
                // onCompleteServiceRequest can match even when the completion arrives during that
                // call.
                paymentsRequest = request
                callback?.makeServiceRequest(request, RequestName.MORTGAGE_PAYMENTS.hashCode())
            }
        }

    override suspend fun fetchMortgageProductOffers(): Either<Problems, OffersResponse> =
        offersMutex.withLock {
            suspendCancellableCoroutine { cont ->
                offersContinuation = cont
                val request = FetchOffersRequest().apply {
                    setFlag(911, false)
                    setFlag(1, false)
                }
                // Sent under the FETCH_EXCLUSIVE_OFFERS_V3_COUNT code, so the branch with that
                // code resumes offersContinuation.
                callback?.makeServiceRequest(
                    request,
                    RequestName.FETCH_EXCLUSIVE_OFFERS_V3_COUNT.hashCode()
                )
            }
        }

    /**
     * Only the locale's language goes into the request. For example, a Locale with language "fr"
     * and country "CA" sends "fr".
     */
    override suspend fun fetchMortgageProducts(locale: Locale): Either<Problems, Map<String, MortgageProduct>> =
        productsMutex.withLock {
            suspendCancellableCoroutine { cont ->
                productsContinuation = cont
                val request =
                    FetchMortgageProducts(locale.language).apply {
                        setFlag(911, false)
                        setFlag(1, false)
                    }
                callback?.makeServiceRequest(
                    request,
                    RequestName.MORTGAGE_PRODUCTS.hashCode()
                )
            }
        }

    override suspend fun fetchMortgageRenewalStatus(account: Account): Either<Problems, MortgageRenewalStatus> =
        renewalStatusMutex.withLock {
            suspendCancellableCoroutine { cont ->
                renewalStatusContinuation = cont
                // Only the account id is sent, not the whole Account.
                val request = FetchMortgageRenewalStatusRequest(account.id).apply {
                    setFlag(911, false)
                    setFlag(1, false)
                }
                callback?.makeServiceRequest(
                    request,
                    RequestName.MORTGAGE_RENEWAL_STATUS.hashCode()
                )
            }
        }

    /**
     * Every branch builds its result the same way. A successful response becomes Right with the
     * parsed result, and any other response becomes Left with getProblems(). Any exception thrown
     * while doing this is logged and replaced by Left(Problems("0001")). The continuation is
     * always resumed with Result.success, so callers get failures as Left values rather than as
     * exceptions. The outcome depends on response, not on statusCode.
     */
    override fun onCompleteServiceRequest(
        statusCode: Int,
        requestCode: Int,
        apiRequest: Request<*>,
        response: Response
    ) {
        // A request code that matches no branch is ignored, and no continuation is resumed.
        when (requestCode) {
            RequestName.FETCH_ACCOUNT_DETAIL.hashCode() -> {
                val result: Either<Problems, AccountDetailMortgage> = runCatching {
                    if (response.isSuccess()) {
                        Either.Right(
                            response.getResult(AccountDetailMortgage::class.java)
                        )
                    } else {
                        Either.Left(response.getProblems())
                    }
                }.onFailure {
                    Timber.e(it)
                }.getOrElse {
                    // Reached only when the runCatching block threw, for example if getResult
                    // fails to parse the body.
                    Either.Left(Problems("0001"))
                }
                // With the safe call, a completion that arrives when no call is pending changes
                // nothing.
                accountDetailsContinuation?.resumeWith(Result.success(result))
                // Cleared after resuming, so a repeated completion with the same code does not
                // resume the same continuation twice.
                accountDetailsContinuation = null
            }

            RequestName.MORTGAGE_PAYMENTS.hashCode() -> {
                // A completion for any payments request object other than the last one sent
                // returns early. The pending caller stays suspended until its own request
                // completes.
                if (apiRequest !== paymentsRequest) return
                val result: Either<Problems, MortgagePayments> = runCatching {
                    if (response.isSuccess()) {
                        Either.Right(
                            response.getResult(MortgagePayments::class.java)
                        )
                    } else {
                        Either.Left(response.getProblems())
                    }
                }.onFailure {
                    Timber.e(it)
                }.getOrElse {
                    Either.Left(Problems("0001"))
                }
                // Only this branch checks apiRequest. The other four resume whichever continuation
                // is stored for their code.
                paymentsContinuation?.resumeWith(Result.success(result))
                paymentsContinuation = null
            }

            RequestName.FETCH_EXCLUSIVE_OFFERS_V3_COUNT.hashCode() -> {
                val result: Either<Problems, OffersResponse> = runCatching {
                    if (response.isSuccess()) {
                        Either.Right(response.getResult(OffersResponse::class.java))
                    } else {
                        Either.Left(response.getProblems())
                    }
                }.onFailure {
                    Timber.e(it)
                }.getOrElse {
                    Either.Left(Problems("0001"))
                }

                // Resumes the caller of fetchMortgageProductOffers, whose mutex is released once
                // that caller continues.
                offersContinuation?.resumeWith(Result.success(result))
                offersContinuation = null
            }

            RequestName.MORTGAGE_RENEWAL_STATUS.hashCode() -> {
                val renewalResult: Either<Problems, MortgageRenewalStatus> = runCatching {
                    if (response.isSuccess()) {
                        Either.Right(response.getResult(MortgageRenewalStatus::class.java))
                    } else {
                        Either.Left(response.getProblems())
                    }
                }.onFailure {
                    Timber.e(it)
                }.getOrElse {
                    Either.Left(Problems("0001"))
                }
                // Resumes the caller of fetchMortgageRenewalStatus, whose mutex is released once
                // that caller continues.
                renewalStatusContinuation?.resumeWith(Result.success(renewalResult))
                renewalStatusContinuation = null
            }


            RequestName.MORTGAGE_PRODUCTS.hashCode() -> {
                val productsResult: Either<Problems, Map<String, MortgageProduct>> = runCatching {
                    if (response.isSuccess()) {
                        // getResult is asked for a raw Map, and generics are erased at runtime. So
                        // the cast does not check the key and value types, and a mismatch shows up
                        // only where an entry is read as MortgageProduct.
                        @Suppress("UNCHECKED_CAST")
                        Either.Right(response.getResult(Map::class.java) as Map<String, MortgageProduct>)
                    } else {
                        Either.Left(response.getProblems())
                    }
                }.onFailure {
                    Timber.e(it)
                }.getOrElse {
                    Either.Left(Problems("0001"))
                }
                // Resumes the caller of fetchMortgageProducts, whose mutex is released once that
                // caller continues.
                productsContinuation?.resumeWith(Result.success(productsResult))
                productsContinuation = null
            }
        }
    }
}
