/*
 * Sends account, alert-transaction and lost-or-stolen card replacement requests through the main
 * callback and routes each completed response by its request code to one of four callback
 * interfaces. attachCallback stores a single object under every interface it implements. Results
 * for codes 81, 619 and 620 go only to their optional callbacks and are dropped when those are
 * null. Card-replacement handlers get the account id read back from the request object, not from
 * the response body.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.AlertTransaction;
import com.norledex.ebanking.models.AlertTransactionRequestModel;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.ebanking.requests.accounts.FetchAlertTransactionRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.FetchLostStolenReplacementEvaluationsRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class AccountsRequestHelper implements RequestHelper
{
	public Callback callback;
	public ReplaceLostStolenCardFetchAccountsCallback replaceLostStolenCardFetchAccountsCallback;
	public AlertTransactionDetailsCallback alertTransactionDetailsCallback;
	public ReplaceLostStolenCardCallback replaceLostStolenCardCallback;

	@Override
	public void attachCallback( final com.norledex.framework.services.RequestHelper.Callback callback )
	{
		// The unchecked cast means an object without Callback throws ClassCastException here; the
		// other three fields are filled only when their interface is implemented.
		this.callback = (Callback) callback;
		if(callback instanceof ReplaceLostStolenCardFetchAccountsCallback){
			this.replaceLostStolenCardFetchAccountsCallback = (ReplaceLostStolenCardFetchAccountsCallback) callback;
		}
		if(callback instanceof AlertTransactionDetailsCallback){
			this.alertTransactionDetailsCallback = (AlertTransactionDetailsCallback) callback;
		}
		if ( callback instanceof ReplaceLostStolenCardCallback ) this.replaceLostStolenCardCallback = (ReplaceLostStolenCardCallback) callback;
	}

	@Override
	public void onCompleteServiceRequest( int statusCode, int requestCode, Request request, Response response )
	{
		// Code 80 reports only success or failure without reading the response body; statuses
		// other than 200 and 403 produce no callback.
		if ( requestCode == 80 )
		{
			if ( statusCode == 200 )
			{
				callback.handleFetchAccountsSuccess();
			}
			else if ( statusCode == 403 )
			{
				callback.handleFetchAccountsFailure();
			}
		}
		else if ( requestCode == 81 )
		{
			if(replaceLostStolenCardFetchAccountsCallback != null){
				// The id comes from the FetchAccountsRequest that
				// fetchAccountsForReplaceLostStolenCard built with it.
				String accountId = ((FetchAccountsRequest) request).getAccountId();
				if ( statusCode == 200 )
				{
					replaceLostStolenCardFetchAccountsCallback.handleReplaceLostStolenCardFetchAccountsSuccess( accountId );
				}
				else if ( statusCode == 403 )
				{
					replaceLostStolenCardFetchAccountsCallback.handleReplaceLostStolenCardFetchAccountsFailure( accountId );
				}
			}
		}
		else if ( requestCode == 85)
		{
			// Only a 200 is reported for code 85; every other status is ignored.
			if ( statusCode == 200 )
			{
				AlertTransaction alertTransaction = response.getResult( AlertTransaction.class );
				alertTransactionDetailsCallback.handleFetchAlertTransactionDetailSuccess( alertTransaction );
			}
		}
		else if ( requestCode == 619 )
		{
			FetchLostStolenReplacementEvaluationsRequest replacementEvaluationsRequest = (FetchLostStolenReplacementEvaluationsRequest) request;
			if ( replaceLostStolenCardCallback != null )
			{
				if ( statusCode == 200 )
				{
					replaceLostStolenCardCallback.handleFetchLostStolenCardReplacementEvaluationsSuccess(replacementEvaluationsRequest.getAccountId());
				}
				else if ( statusCode == 403 )
				{
					// 5734: the customer's address is not up to date
					if ( response.getProblems().hasErrorCode( "5734" ) )
					{
						replaceLostStolenCardCallback.handleReplaceLostStolenCardAddressOutOfDateFailure(replacementEvaluationsRequest.getAccountId());
					}
					else
					{
						// Other 403 problems pass back the original request instead of an account
						// id.
						replaceLostStolenCardCallback.handleFetchLostStolenCardReplacementEvaluationsFailure( request );
					}
				}
			}
		}
		else if ( requestCode == 620 )
		{
			if ( replaceLostStolenCardCallback != null )
			{
				if ( statusCode == 200 )
				{
					ReplaceLostStolenCardRequestResult requestResult = response.getResult( ReplaceLostStolenCardRequestResult.class );
					replaceLostStolenCardCallback.handleReplaceLostStolenCardSuccess( requestResult );
				}
				else if ( statusCode == 403 )
				{
					// The same 5734 check as for code 619 goes to the shared out-of-date handler,
					// this time with the id stored on the ReplaceLostStolenCardRequest.
					if ( response.getProblems().hasErrorCode( "5734" ) )
					{
						ReplaceLostStolenCardRequest replaceLostStolenCardRequest = (ReplaceLostStolenCardRequest) request;
						replaceLostStolenCardCallback.handleReplaceLostStolenCardAddressOutOfDateFailure(replaceLostStolenCardRequest.getAccountId());
					}
					else
					{
						replaceLostStolenCardCallback.handleReplaceLostStolenCardFailure( request );
					}
				}
			}
		}
	}

	public void fetchAccounts()
	{
		// Without an account id this request takes the general code-80 path, while
		// fetchAccountsForReplaceLostStolenCard adds one and uses 81.
		FetchAccountsRequest request = new FetchAccountsRequest( RequestName.FETCH_ACCOUNTS );

		callback.makeServiceRequest(
				request,
				80
		);
	}

	public void fetchAccountsForReplaceLostStolenCard( String accountId )
	{
		FetchAccountsRequest request = new FetchAccountsRequest( RequestName.FETCH_ACCOUNTS,  accountId);

		callback.makeServiceRequest(
				request,
				81
		);
	}

	public void fetchLostStolenReplacementEvaluation( String accountId )
	{
		FetchLostStolenReplacementEvaluationsRequest fetchLostStolenReplacementEvaluationsRequest =
				new FetchLostStolenReplacementEvaluationsRequest( RequestName.FETCH_LOST_STOLEN_REPLACEMENT_EVALUATIONS, accountId );
		fetchLostStolenReplacementEvaluationsRequest.setFlag( 911, false );
		callback.makeServiceRequest(
				fetchLostStolenReplacementEvaluationsRequest,
				619
		);
	}

	public void replaceLostStolenCard( String accountId, ReplaceLostStolenCardStatus status )
	{
		// The chosen status travels inside the request, and the outcome comes back under code 620.
		ReplaceLostStolenCardRequest replaceLostStolenCardRequest = new ReplaceLostStolenCardRequest( RequestName.REPLACE_LOST_STOLEN_CARD, accountId, status );
		replaceLostStolenCardRequest.setFlag( 911, false );
		callback.makeServiceRequest(
				replaceLostStolenCardRequest,
				620
		);
	}

	public void fetchTransactionDetail( final AlertTransactionRequestModel alertTransactionRequestModel )
	{
		// No request name or flags are set here, unlike the card-replacement calls; everything
		// comes from the model.
		FetchAlertTransactionRequest fetchAlertTransactionRequest = new FetchAlertTransactionRequest( alertTransactionRequestModel );

		callback.makeServiceRequest( fetchAlertTransactionRequest, 85 );
	}

	public interface Callback extends RequestHelper.Callback
	{
		void handleFetchAccountsSuccess();

		void handleFetchAccountsFailure();
	}

	/**
	 * Both methods receive the account id that was passed to
	 * fetchAccountsForReplaceLostStolenCard.
	 */
	public interface ReplaceLostStolenCardFetchAccountsCallback extends RequestHelper.Callback
	{
		void handleReplaceLostStolenCardFetchAccountsSuccess(String accountId);

		void handleReplaceLostStolenCardFetchAccountsFailure(String accountId);
	}

	public interface AlertTransactionDetailsCallback extends RequestHelper.Callback
	{
		void handleFetchAlertTransactionDetailSuccess( AlertTransaction alertTransaction );
	}

	/**
	 * Out-of-date address failures from codes 619 and 620 both reach
	 * handleReplaceLostStolenCardAddressOutOfDateFailure with an account id, while other 403
	 * failures carry the request.
	 */
	public interface ReplaceLostStolenCardCallback extends RequestHelper.Callback
	{
		void handleFetchLostStolenCardReplacementEvaluationsSuccess(String accountId);

		void handleFetchLostStolenCardReplacementEvaluationsFailure( Request request );

		void handleReplaceLostStolenCardSuccess( ReplaceLostStolenCardRequestResult requestResult );

		void handleReplaceLostStolenCardFailure( Request request );
		void handleReplaceLostStolenCardAddressOutOfDateFailure(String accountId);
	}
}
