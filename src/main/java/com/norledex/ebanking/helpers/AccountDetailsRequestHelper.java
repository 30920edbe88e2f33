/*
 * Each public fetch or replace method builds one request and sends it through the attached
 * callback's makeServiceRequest, with a fixed request code from 621 to 631.
 * onCompleteServiceRequest later receives that code and routes the answer to the typed callback
 * for it. attachCallback must run first: until callback is set, any send throws
 * NullPointerException. A status other than exactly 200 counts as failure. A 403 carrying problem
 * code 5734 is routed to an address failure for the damaged card evaluation and for both lost or
 * stolen card calls. An answer whose typed callback is null is dropped.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountDepositWithdrawPurchaseLimits;
import com.norledex.ebanking.models.AccountDetail;
import com.norledex.ebanking.models.ChequeDetail;
import com.norledex.ebanking.models.ExpediaFeatureVisibilityMapping;
import com.norledex.ebanking.models.SwitchAccountEligibilityResponse;
import com.norledex.ebanking.models.Transaction;
import com.norledex.ebanking.models.accounts.managemycard.PelnoDexMerchant;
import com.norledex.ebanking.models.accounts.managemycard.replacedamagedcard.ReplacementEvaluation;
import com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardStatus;
import com.norledex.ebanking.requests.ExpediaFeatureVisibilityMapRequest;
import com.norledex.ebanking.requests.accounts.AccountSwitchEligibilityRequest;
import com.norledex.ebanking.requests.accounts.FetchAccountDetailRequest;
import com.norledex.ebanking.requests.accounts.FetchAccountWithdrawPurchaseLimitsRequest;
import com.norledex.ebanking.requests.accounts.FetchChequeDetailRequest;
import com.norledex.ebanking.requests.accounts.UpdateAccountDetailsRequest;
import com.norledex.ebanking.requests.accounts.managemycard.pelnodex.FetchPelnoDexMerchantsRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replacedamagedcard.FetchReplacementEvaluationsRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replacedamagedcard.ReplaceDamagedCardRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.FetchLostStolenReplacementEvaluationsRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequest;
import com.norledex.ebanking.requests.accounts.managemycard.replaceloststolencard.ReplaceLostStolenCardRequestResult;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

/**
 * Requests about one account: its details and cheques, limits and conversion eligibility, the card
 * on file merchants, and the replacement of a damaged, lost or stolen card. Each answer goes to the
 * attached callback that implements the matching interface; the others are optional.
 */
public class AccountDetailsRequestHelper implements RequestHelper
{
	/**
	 * The callback every request is sent through; attachCallback also stores it in the typed
	 * fields below for each interface it implements.
	 */
	public RequestHelper.Callback callback;
	public FetchAccountDetailsCallback fetchAccountDetailsCallback;
	public UpdateAccountDetailsCallback updateAccountDetailsCallback;
	public FetchDepositAccountLimitsCallback fetchDepositAccountLimitsCallback;
	public ChangeAccountTypeEligibilityCallback changeAccountTypeEligibilityCallback;
	public FetchPelnoDexMerchantsCallback fetchPelnoDexMerchantsCallback;
	public ReplaceDamagedCardCallback replaceDamagedCardCallback;
	public FetchExpediaVisibilityMap fetchExpediaVisibilityMap;
	public ReplaceLostStolenCardCallback replaceLostStolenCardCallback;

	@Override
	public void attachCallback( final RequestHelper.Callback callback )
	{
		// One callback may implement several interfaces, so more than one field can be set. A
		// field whose interface the new callback lacks keeps its earlier value.
		this.callback = callback;
		if ( callback instanceof FetchAccountDetailsCallback ) fetchAccountDetailsCallback = (FetchAccountDetailsCallback) callback;
		if ( callback instanceof UpdateAccountDetailsCallback ) updateAccountDetailsCallback = (UpdateAccountDetailsCallback) callback;
		if ( callback instanceof FetchDepositAccountLimitsCallback ) fetchDepositAccountLimitsCallback = (FetchDepositAccountLimitsCallback) callback;
		if ( callback instanceof ChangeAccountTypeEligibilityCallback ) changeAccountTypeEligibilityCallback = (ChangeAccountTypeEligibilityCallback) callback;
		if ( callback instanceof FetchPelnoDexMerchantsCallback ) fetchPelnoDexMerchantsCallback = (FetchPelnoDexMerchantsCallback) callback;
		if ( callback instanceof ReplaceDamagedCardCallback ) replaceDamagedCardCallback = (ReplaceDamagedCardCallback) callback;
		if ( callback instanceof FetchExpediaVisibilityMap ) fetchExpediaVisibilityMap = (FetchExpediaVisibilityMap) callback;
		if ( callback instanceof ReplaceLostStolenCardCallback ) replaceLostStolenCardCallback = (ReplaceLostStolenCardCallback) callback;
	}

	@Override
	public void onCompleteServiceRequest( int statusCode, int requestCode, Request request, Response response )
	{
		// Only 200 is success, so a 201 or 204 goes down the failure path.
		boolean success = statusCode == 200;
		switch ( requestCode )
		{
			case 621:
				// With no callback for this answer, the answer is dropped.
				if ( fetchAccountDetailsCallback == null ) return;
				if ( success )
				{
					// The screen keeps the detail first: its success handler reads it back.
					fetchAccountDetailsCallback.setAccountDetail( response.getResult( AccountDetail.class ) );
					fetchAccountDetailsCallback.handleFetchAccountDetailSuccess( response.getResult( AccountDetail.class ) );
				}
				else fetchAccountDetailsCallback.handleFetchAccountDetailFailure();
				break;
			case 622:
				// The cheque is shown from its transaction, which carries the fetched details.
				if ( fetchAccountDetailsCallback != null && success )
				{
					// The cast holds because only fetchChequeDetails sends 622, always with a
					// FetchChequeDetailRequest. A failed cheque request is not reported.
					Transaction transaction = ((FetchChequeDetailRequest) request).getTransaction();
					transaction.setChequeDetails( response.getResult( ChequeDetail.class ) );
					fetchAccountDetailsCallback.handleChequeDetailsSuccess( transaction );
				}
				break;
			case 623:
				if ( updateAccountDetailsCallback == null ) return;
				if ( success ) updateAccountDetailsCallback.handleUpdateAccountDetailsSuccess();
				else updateAccountDetailsCallback.handleUpdateAccountDetailsFailure( request );
				break;
			case 624:
				// Only a success is passed on; a failed limits request reaches no callback.
				if ( fetchDepositAccountLimitsCallback != null && success )
				{
					fetchDepositAccountLimitsCallback.handleFetchAccountWithdrawAndPurchaseLimitsSuccess(
							response.getResult( AccountDepositWithdrawPurchaseLimits.class ) );
				}
				break;
			case 625:
				if ( changeAccountTypeEligibilityCallback != null && success )
				{
					// Eligible only when the answer parsed and its flag is TRUE. A null answer, or
					// a null or false flag, gives false, and a failed request gives no call at
					// all.
					SwitchAccountEligibilityResponse eligibility = response.getResult( SwitchAccountEligibilityResponse.class );
					changeAccountTypeEligibilityCallback.handleAccountTypeConversionSuccess(
							eligibility != null && Boolean.TRUE.equals( eligibility.isEligibleToConvert() ) );
				}
				break;
			case 626:
				if ( fetchPelnoDexMerchantsCallback == null ) return;
				if ( success ) fetchPelnoDexMerchantsCallback.handleFetchPelnoDexMerchantsSuccess( response.getResult( ArrayList.class ) );
				else fetchPelnoDexMerchantsCallback.handleFetchPelnoDexMerchantsFailure( request );
				break;
			case 627:
				if ( replaceDamagedCardCallback == null ) return;
				if ( success )
				{
					ReplacementEvaluation evaluation = response.getResult( ReplacementEvaluation.class );
					// forceReissue sends a success to its own handler; a null evaluation goes to
					// the plain handler as null.
					if ( evaluation != null && evaluation.isForceReissue() )
					{
						replaceDamagedCardCallback.handleFetchReplacementEvaluationsSuccessWithForceReissue( evaluation );
					}
					else
					{
						replaceDamagedCardCallback.handleFetchReplacementEvaluationsSuccess( evaluation );
					}
				}
				else if ( statusCode == 403 && response.getProblems().hasErrorCode( "5734" ) )
				{
					// 5734: the customer's address is not up to date
					replaceDamagedCardCallback.handleFetchReplacementEvaluationsAddressOutOfDateFailure();
				}
				else
				{
					// Any other failure, including a 403 without 5734, ends here with the request.
					replaceDamagedCardCallback.handleFetchReplacementEvaluationsFailure( request );
				}
				break;
			case 628:
				if ( replaceDamagedCardCallback == null ) return;
				// The replace call reports only success or failure; its answer body is not read.
				if ( success ) replaceDamagedCardCallback.handleReplaceDamagedCardSuccess();
				else replaceDamagedCardCallback.handleReplaceDamagedCardFailure( request );
				break;
			case 629:
				if ( fetchExpediaVisibilityMap == null ) return;
				if ( success ) fetchExpediaVisibilityMap.handleFetchExpediaVisibilityMapSuccess( response.getResult( ExpediaFeatureVisibilityMapping.class ) );
				else fetchExpediaVisibilityMap.handleFetchExpediaVisibilityMapFailure( request );
				break;
			case 630:
				if ( replaceLostStolenCardCallback == null ) return;
				// This success passes nothing on: no result is read from the response.
				if ( success ) replaceLostStolenCardCallback.handleFetchLostStolenCardReplacementEvaluationsSuccess();
				else if ( statusCode == 403 && response.getProblems().hasErrorCode( "5734" ) ) replaceLostStolenCardCallback.handleReplaceLostStolenCardAddressOutOfDateFailure();
				else replaceLostStolenCardCallback.handleFetchLostStolenCardReplacementEvaluationsFailure( request );
				break;
			case 631:
				if ( replaceLostStolenCardCallback == null ) return;
				// The created report is read as ReplaceLostStolenCardRequestResult from the
				// requests package, not the DTO of that name.
				if ( success ) replaceLostStolenCardCallback.handleReplaceLostStolenCardSuccess( response.getResult( ReplaceLostStolenCardRequestResult.class ) );
				else if ( statusCode == 403 && response.getProblems().hasErrorCode( "5734" ) ) replaceLostStolenCardCallback.handleReplaceLostStolenCardAddressOutOfDateFailure();
				else replaceLostStolenCardCallback.handleReplaceLostStolenCardFailure( request );
				break;
			// Any code outside 621 to 631 is ignored.
			default:
				break;
		}
	}

	public void fetchAccountDetail( Account account )
	{
		// This code is the one onCompleteServiceRequest switches on, so changing it means changing
		// the matching case too.
		callback.makeServiceRequest( new FetchAccountDetailRequest( RequestName.FETCH_ACCOUNT_DETAIL, account ), 621 );
	}

	public void fetchChequeDetails( Transaction transaction )
	{
		callback.makeServiceRequest( new FetchChequeDetailRequest( RequestName.FETCH_CHEQUE_DETAILS, transaction ), 622 );
	}

	public void updateAccountDetails( Account account )
	{
		callback.makeServiceRequest( new UpdateAccountDetailsRequest( RequestName.UPDATE_ACCOUNT_DETAILS, account ), 623 );
	}

	public void fetchAccountWithdrawPurchaseLimits()
	{
		// This and fetchExpediaVisibilityMap are the two sends that take no account argument.
		callback.makeServiceRequest( new FetchAccountWithdrawPurchaseLimitsRequest(), 624 );
	}

	/**
	 * fetchAccountDetail and updateAccountDetails take the whole Account, while the card methods
	 * take only its id.
	 */
	public void fetchAccountTypeConversionEligibility( String accountId )
	{
		callback.makeServiceRequest( new AccountSwitchEligibilityRequest( accountId ), 625 );
	}

	public void fetchPelnoDexMerchants( String accountId )
	{
		callback.makeServiceRequest( new FetchPelnoDexMerchantsRequest( RequestName.FETCH_CARD_ON_FILE_MERCHANTS, accountId ), 626 );
	}

	public void fetchDamagedCardReplacementEvaluation( String accountId )
	{
		callback.makeServiceRequest( new FetchReplacementEvaluationsRequest( RequestName.FETCH_REPLACEMENT_EVALUATIONS, accountId ), 627 );
	}

	public void replaceDamagedCard( String accountId )
	{
		callback.makeServiceRequest( new ReplaceDamagedCardRequest( RequestName.REPLACE_DAMAGED_CARD, accountId ), 628 );
	}

	public void fetchExpediaVisibilityMap()
	{
		callback.makeServiceRequest( new ExpediaFeatureVisibilityMapRequest( RequestName.FETCH_EXPEDIA_FEATURE_VISIBILITY_MAP ), 629 );
	}

	public void fetchLostStolenReplacementEvaluation( String accountId )
	{
		FetchLostStolenReplacementEvaluationsRequest request =
				new FetchLostStolenReplacementEvaluationsRequest( RequestName.FETCH_LOST_STOLEN_REPLACEMENT_EVALUATIONS, accountId );
		// Only the two lost or stolen requests clear flag 911 before they are sent.
		request.setFlag( 911, false );
		callback.makeServiceRequest( request, 630 );
	}

	public void replaceLostStolenCard( String accountId, ReplaceLostStolenCardStatus status )
	{
		// status is handed to the request as given; this helper reads nothing from it.
		ReplaceLostStolenCardRequest request = new ReplaceLostStolenCardRequest( RequestName.REPLACE_LOST_STOLEN_CARD, accountId, status );
		request.setFlag( 911, false );
		callback.makeServiceRequest( request, 631 );
	}

	public interface FetchAccountDetailsCallback extends RequestHelper.Callback
	{
		/**
		 * Called before handleFetchAccountDetailSuccess, with the result read from the same
		 * response.
		 */
		void setAccountDetail( AccountDetail accountDetail );

		void handleFetchAccountDetailSuccess( AccountDetail accountDetail );

		/**
		 * Unlike the other failure handlers, it gets no request.
		 */
		void handleFetchAccountDetailFailure();

		/**
		 * Receives the 622 answer too, and only on success.
		 */
		void handleChequeDetailsSuccess( Transaction transaction );
	}

	public interface UpdateAccountDetailsCallback extends RequestHelper.Callback
	{
		void handleUpdateAccountDetailsSuccess();

		void handleUpdateAccountDetailsFailure( Request<?> request );
	}

	/**
	 * Only a success handler exists: a failed limits request has nowhere to go.
	 */
	public interface FetchDepositAccountLimitsCallback extends RequestHelper.Callback
	{
		void handleFetchAccountWithdrawAndPurchaseLimitsSuccess( AccountDepositWithdrawPurchaseLimits limits );
	}

	public interface ChangeAccountTypeEligibilityCallback extends RequestHelper.Callback
	{
		/**
		 * The helper passes a plain boolean, so eligible is never null from here.
		 */
		void handleAccountTypeConversionSuccess( Boolean eligible );
	}

	public interface FetchPelnoDexMerchantsCallback extends RequestHelper.Callback
	{
		void handleFetchPelnoDexMerchantsSuccess( ArrayList<PelnoDexMerchant> merchants );

		void handleFetchPelnoDexMerchantsFailure( Request<?> request );
	}

	public interface ReplaceDamagedCardCallback extends RequestHelper.Callback
	{
		/**
		 * May receive null when the answer had no evaluation.
		 */
		void handleFetchReplacementEvaluationsSuccess( ReplacementEvaluation replacementEvaluation );

		void handleFetchReplacementEvaluationsSuccessWithForceReissue( ReplacementEvaluation replacementEvaluation );

		/**
		 * Called for a 403 with problem 5734 only.
		 */
		void handleFetchReplacementEvaluationsAddressOutOfDateFailure();

		void handleFetchReplacementEvaluationsLockedCardFailure();

		void handleFetchReplacementEvaluationsReplaceInProgressFailure();

		void handleFetchReplacementEvaluationsFailure( Request<?> request );

		void handleReplaceDamagedCardSuccess();

		void handleReplaceDamagedCardFailure( Request<?> request );
	}

	/**
	 * Despite lacking the Callback suffix, this works like the other interfaces: success and
	 * failure handlers for code 629.
	 */
	public interface FetchExpediaVisibilityMap extends RequestHelper.Callback
	{
		void handleFetchExpediaVisibilityMapSuccess( ExpediaFeatureVisibilityMapping map );

		void handleFetchExpediaVisibilityMapFailure( Request<?> request );
	}

	public interface ReplaceLostStolenCardCallback extends RequestHelper.Callback
	{
		/**
		 * Gets no payload: the evaluation's success is signalled, not its content.
		 */
		void handleFetchLostStolenCardReplacementEvaluationsSuccess();

		void handleFetchLostStolenCardReplacementEvaluationsFailure( Request<?> request );

		void handleReplaceLostStolenCardSuccess( ReplaceLostStolenCardRequestResult requestResult );

		void handleReplaceLostStolenCardFailure( Request<?> request );

		/**
		 * Shared by both lost or stolen calls, 630 and 631, for a 403 with problem 5734.
		 */
		void handleReplaceLostStolenCardAddressOutOfDateFailure();
	}
}
