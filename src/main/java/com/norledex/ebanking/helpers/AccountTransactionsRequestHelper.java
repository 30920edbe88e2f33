/*
 * Builds paged transaction-history and installment-payment requests, sends them through the
 * attached callback's makeServiceRequest with a request code, and routes each completed response
 * back by that code. The Callback owns the shared state: its TransactionSearchParameters carry the
 * running offset, and its Transactions hold the list built up so far. fetchTransactions has to run
 * before fetchMoreTransactions, because it resets the offset to zero and its success installs the
 * Transactions object that later pages are appended to. Installment responses go to a second,
 * optional callback and are dropped when none is attached.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.TransactionSearchParameters;
import com.norledex.ebanking.models.Transactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentEligibleTransactions;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPrechecks;
import com.norledex.ebanking.requests.accounts.FetchTransactionsRequest;
import com.norledex.ebanking.requests.accounts.daltetra.FetchInstallmentPaymentEligibleTransaction;
import com.norledex.ebanking.requests.accounts.daltetra.FetchInstallmentPrecheckedTransaction;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.basic.DisplayUtils;

import java.util.ArrayList;

public class AccountTransactionsRequestHelper implements RequestHelper
{
	/** Number of transactions requested per page; larger on tablets. */
	public static final int pageSize = ( DisplayUtils.isTablet() ? 150 : 50 );
	/**
	 * Follow-up pages use the same size as the first page, so each full page moves the offset by
	 * one page length.
	 */
	public static final int moreTransactionsPageSize = pageSize;

	/**
	 * Set by attachCallback; either field stays null when the attached object does not implement
	 * that interface.
	 */
	public Callback callback;
	public InstallmentPaymentTransactionCallback installmentPaymentCallback;

	@Override
	public void attachCallback( final com.norledex.framework.services.RequestHelper.Callback callback )
	{
		// The two checks are independent, so one object that implements both interfaces fills both
		// fields.
		if ( callback instanceof Callback )
			this.callback = (Callback) callback;
		if ( callback instanceof InstallmentPaymentTransactionCallback )
			installmentPaymentCallback = (InstallmentPaymentTransactionCallback) callback;
	}

	@Override
	public void onCompleteServiceRequest( int statusCode, int requestCode, Request request, Response response )
	{
		if ( requestCode == 601 )
		{
			if ( statusCode == 200 )
			{
				Transactions searchTransactions = response.getResult( Transactions.class );
				// The offset moves past the rows returned before the results are handed over, so
				// the next fetchMoreTransactions starts after them; a full phone page moves it
				// from 0 to 50.
				callback.getSearchParameters().addOffset( searchTransactions.getTransactions().size() );
				// This replaces rather than appends, so the first page becomes the base that 602
				// responses extend.
				callback.setTransactions( searchTransactions );
				callback.handleFetchListSuccess( searchTransactions );
			}
			else if ( statusCode == 403 )
			{
				// On 403 the callback still gets an empty, non-null list for later appends and
				// offset reads; statuses other than 200 and 403 call nothing at all.
				Transactions emptyTransaction = new Transactions();
				emptyTransaction.setTransactions( new ArrayList<>() );
				callback.setTransactions( emptyTransaction );
				callback.handleFetchListFailure( response.getProblems() );
			}
		}
		else if ( requestCode == 602 )
		{
			if ( statusCode == 200 )
			{
				Transactions searchTransactions = response.getResult( Transactions.class );
				callback.getSearchParameters().addOffset( searchTransactions.getTransactions().size() );
				// Appends to the list that getTransactions returns, so an earlier 601 success must
				// have set it.
				callback.getTransactions().addMore( searchTransactions );
				callback.handleFetchMoreListSuccess( searchTransactions );
			}
			else if ( statusCode == 403 )
			{
				// Only error code 0121 clears hasNext; other 403 problems leave it unchanged, and
				// both cases report the failure.
				if ( response.getProblems().hasErrorCode( "0121" ) )
				{
					callback.getTransactions().setHasNext( false );
				}
				callback.handleFetchMoreListFailure();
			}
		}
		else if ( requestCode == 1108 )
		{
			// Codes 1108 and 1114 are ignored when no installment callback is attached, and here
			// any status other than 200 counts as failure, unlike the 403-only failure paths
			// above.
			if ( installmentPaymentCallback != null )
			{
				if ( statusCode == 200 )
				{
					InstallmentPaymentEligibleTransactions installmentPaymentEligibleTransactions = response.getResult( InstallmentPaymentEligibleTransactions.class );
					installmentPaymentCallback.handleFetchEligibleDalteTraTransactionsSuccess( installmentPaymentEligibleTransactions );
				}
				else
				{
					installmentPaymentCallback.handleFetchEligibleDalteTraTransactionsFailure();
				}
			}
		}
		else if ( requestCode == 1114 )
		{
			if ( installmentPaymentCallback != null )
			{
				if ( statusCode == 200 )
				{
					InstallmentPrechecks installmentPrechecks = response.getResult( InstallmentPrechecks.class );
					installmentPaymentCallback.handleFetchDalteTraPrecheckTransactionsSuccess( installmentPrechecks );
				}
				else
				{
					installmentPaymentCallback.handleFetchDalteTraPrecheckTransactionsFailure();
				}
			}
		}
	}

	/**
	 * Fetches the first page of transactions, resetting the search offset.
	 */
	public void fetchTransactions( Account account )
	{
		// Resetting first makes a repeated call restart at the first page instead of continuing
		// from where the last page stopped.
		callback.getSearchParameters().setOffset( 0 );
		FetchTransactionsRequest request = new FetchTransactionsRequest(
				RequestName.FETCH_TRANSACTION_HISTORY,
				account,
				pageSize,
				callback.getSearchParameters()
		);
		request.setFlag( 911, false );

		callback.makeServiceRequest(
				request,
				601
		);
	}

	/**
	 * Gets more transactions, if possible
	 */
	public void fetchMoreTransactions( Account account )
	{
		// The offset is not reset here, so each call asks for the page after the ones already
		// received; after two full phone pages it starts at 100.
		FetchTransactionsRequest request = new FetchTransactionsRequest(
				RequestName.FETCH_TRANSACTION_HISTORY,
				account,
				moreTransactionsPageSize,
				callback.getSearchParameters()
		);
		request.setFlag( 911, false );
		request.setFlag( 1, false );

		callback.makeServiceRequest(
				request,
				602
		);
	}

	/**
	 * Creates a request with an initial set of eligible transactions for Installment payment page.
	 */
	@Deprecated
	public void fetchEligibleTransactionsForDalteTra( String accountKey )
	{

		// The offset comes from the current Transactions rather than from the search parameters,
		// so a Transactions object must already be set.
		int offset = callback.getTransactions().getOffset();
		FetchInstallmentPaymentEligibleTransaction request = new FetchInstallmentPaymentEligibleTransaction(
				RequestName.FETCH_ELIGIBLE_INSTALLMENT_TRANSACTIONS,
				accountKey,
				callback.getSearchParameters(),
				pageSize,
				offset
		);
		request.setFlag( 1, false );
		request.setFlag( 911, false );

		callback.makeServiceRequest(
				request,
				1108
		);
	}

	/**
	 * Creates a request to fetch the pre-checked transactions for eligible installment payment.
	 */
	public void fetchInstallmentPrecheckedTransactions( String accountKey )
	{
		// Only the from and to dates of the search parameters are sent, together with pageSize and
		// the offset of the current Transactions.
		int offset = callback.getTransactions().getOffset();
		FetchInstallmentPrecheckedTransaction request = new FetchInstallmentPrecheckedTransaction(
				RequestName.FETCH_INSTALLMENT_PRECHECKED_TRANSACTIONS,
				accountKey,
				callback.getSearchParameters().getFromDate(),
				callback.getSearchParameters().getToDate(),
				pageSize,
				offset
		);
		request.setFlag( 1, false );
		request.setFlag( 911, false );

		callback.makeServiceRequest(
				request,
				1114
		);
	}

	/**
	 * You need to implement this to use the AccountTransactionRequestHelper
	 */
	public interface Callback extends RequestHelper.Callback
	{
		/**
		 * The helper resets and advances this object's offset and sends the same instance with
		 * each transaction request.
		 */
		TransactionSearchParameters getSearchParameters();

		/**
		 * Read for 602 appends, for hasNext updates and for the installment offsets.
		 */
		Transactions getTransactions();

		void setTransactions( Transactions transactions );

		void handleFetchListSuccess( Transactions transactions );

		void handleFetchListFailure( Problems problems );

		void handleFetchMoreListSuccess( Transactions response );

		void handleFetchMoreListFailure();

		void handleDefaultError( Request request );
	}

	/**
	 * You need to implement this to use the AccountTransactionRequestHelper for installment payment
	 */
	public interface InstallmentPaymentTransactionCallback extends RequestHelper.Callback
	{
		void handleFetchEligibleDalteTraTransactionsSuccess( InstallmentPaymentEligibleTransactions installmentPaymentEligibleTransactions );

		void handleFetchEligibleDalteTraTransactionsFailure();

		void handleFetchDalteTraPrecheckTransactionsSuccess( InstallmentPrechecks installmentPrechecks );

		void handleFetchDalteTraPrecheckTransactionsFailure();
	}
}
