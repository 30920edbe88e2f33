package com.norledex.app.modules.movemoney.shared;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.managers.PayeesManager;
import com.norledex.ebanking.requests.accounts.FetchAccountsRequest;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.ServiceBaseController;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.norledex.tools.system.Log;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Base for service workers that handle Send/Verify/Account refresh operations
 * 
 * @param <T>
 *        the piece of data operated on
 */
@Deprecated
public abstract class TransferBaseController<T extends Serializable> extends ServiceBaseController
{
	protected boolean				requiresAccounts	= true;

	/**
	 * Keeps each call's data under its accounts request so the result handler can find it again.
	 */
	protected HashMap<Request, T>	hold;

	/**
	 * These codes start at 0 until populateRequestCodes sets them in onCreate; equal codes would
	 * route every response to the first matching branch.
	 */
	protected int					SERVICE_REQUEST_FETCH_ACCOUNT;

	protected int					SERVICE_REQUEST_SEND;

	protected int					SERVICE_REQUEST_VERIFICATION;

	public boolean					verificationShowing	= false;

	/**
	 * Begins service
	 * 
	 * @param data
	 *        the data that will be operated on
	 */
	public abstract void begin(final T data);

	/**
	 * Asynchronous load of account data
	 * 
	 * @param data
	 *        the actual functional data that will be updated on reload
	 */
	public void fetchAccounts(final T data)
	{
		Request request = new FetchAccountsRequest(RequestName.FETCH_ACCOUNTS);

		// hold exists only after onCreate, so this must not be called earlier.
		hold.put(request, data);

		makeServiceRequest(request, SERVICE_REQUEST_FETCH_ACCOUNT);
	}

	/**
	 * Returns the class type of the data
	 * 
	 * @return the class
	 */
	public abstract Class<T> getType();

	/**
	 * Returns a string for the dialog
	 * 
	 * @param data
	 *        the current inflight data
	 */
	public String getVerificationMessage(final T data)
	{
		return "";
	}

	@Override
	public void onAttach(final Context activity)
	{
		super.onAttach(activity);

		Log.d("SERVICE_CONTROLLER", "Attach");
	}

	@Override
	@SuppressWarnings ("unchecked")
	public void onCompleteServiceRequest(final int id, final int request, final Request req, final Response response)
	{
		final T data;

		// Callbacks run in the order verification, send, then account refresh. The result of send
		// is carried through the refresh before confirmation.
		if (request == SERVICE_REQUEST_VERIFICATION)
		{
			switch (id)
			{
			case 200:
				data = response.getResult(getType());

				onVerificationSuccess(data);

				// The success hook runs before the dialog is built, so subclasses can update the
				// data the message uses.
				showVerificationDialog(data);
				break;

			case 403:
				onVerificationError(req, response.getProblems());
				break;

			default:
				break;
			}
		}

		else if (request == SERVICE_REQUEST_SEND)
		{
			switch (id)
			{
			case 200:
				data = response.getResult(getType());
				
				// The payee cache is dropped after every successful send, whether or not the
				// accounts are fetched again.
				PayeesManager.getInstance().flush();

				onSendSuccess(data);
				
				if (requiresAccounts)
				{
					fetchAccounts(data);
				}
				else
				{
					onDataRefreshSuccess(data);

					showConfirmation(data);
				}
				break;

			default:
				break;
			}
		}

		else if (request == SERVICE_REQUEST_FETCH_ACCOUNT)
		{
			switch (id)
			{
			// A 403 on the account refresh is handled like success, so the confirmation still
			// shows even when the refresh is refused.
			case 403:
			case 200:
				// If the request is not in hold the data is null and is passed on as null.
				data = hold.get(req);

				onDataRefreshSuccess(data);

				showConfirmation(data);
				// The entry is removed so hold does not keep growing across sends.
				hold.remove(req);
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Created on each onCreate, so data held from before a recreation is lost.
		hold = new HashMap<Request, T>();

		populateRequestCodes();
	}

	/**
	 * Stored locally so there is a common way of getting the request codes
	 */
	public abstract void populateRequestCodes();

	/**
	 * Called after account update finished successfully.
	 */
	public void onDataRefreshSuccess(final T data)
	{
		if (getActivity() instanceof FrameworkActivity)
		{
			((FrameworkActivity) getActivity()).refresh();
		}
	}

	public void onSendSuccess(final T data)
	{
}

	/**
	 * Called when verification cancelled
	 */
	public void onVerificationCancel()
	{
}

	public void onVerificationError(final Request req, final Problems problems)
	{
}

	/**
	 * Called when verification succesful.
	 *                                   
	 * @param data            the verified data 
	 */
	public void onVerificationSuccess(final T data)
	{
}

	/**
	 * Called when verification succeeded.
	 */
	public void onVerificationYes()
	{
}

	/**
	 * Sends the request for the action to happen.
	 * 
	 * @param data the data to use in the action.
	 */
	public abstract void send(final T data);

	/**
	 * Shows the confirmation for a successful action.
	 * 
	 * @param data the data for the action.
	 */
	public abstract void showConfirmation(final T data);

	public void showVerificationDialog(final T data)
	{
		verificationShowing = false;

		SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
				.addTitle(R.string.transferfunds_subtitle_verification) 
				.addMessage(getVerificationMessage(data)) 
				.setLayoutId(R.layout.fragment_verification)
				.enableFlagDefaultLabels()
				.disableFlagDialerLinks()
				.create();

		VerificationClickListener listener = new VerificationClickListener(this, fragment, data);

		fragment.setLeftButtonListener(listener);
		fragment.setRightButtonListener(listener);

		// Dismissing any earlier alert under the same tag keeps two verification dialogs from
		// stacking.
		AlertFragmentFactory.dismissPreviousMessage(getActivity().getSupportFragmentManager(), "alert_verify");

		fragment.show(getActivity().getSupportFragmentManager().beginTransaction(), "alert_verify");
	}
}
