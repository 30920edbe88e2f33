/*
 * Sends reminder notifications and cancellations for an existing money request and returns each
 * successful result to one nested Callback. attachCallback casts whatever it receives to that
 * interface, so attaching any other callback type throws ClassCastException there.
 * sendNotification uses code 502 and sendCancel uses 503. onCompleteServiceRequest matches those
 * codes and, on a 200 result, passes the parsed transfer to handleSendNotificationSuccess or
 * handleSendCancelSuccess.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.requests.etransfers.requestmoney.SendCancelEmtRequestMoneyRequest;
import com.norledex.ebanking.requests.etransfers.requestmoney.SendNotificationEmtRequestMoneyRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class EmtRequestMoneyStatusRequestHelper implements RequestHelper
{
	public static final int SERVICE_REQUEST_REQUEST_MONEY_REMINDER_VERIFY = 501;

	public static final int SERVICE_REQUEST_REQUEST_MONEY_REMINDER = 502;

	public static final int SERVICE_REQUEST_REQUEST_MONEY_CANCEL = 503;

	public Callback callback;

	@Override
	public void attachCallback(RequestHelper.Callback callback)
	{
		this.callback = (Callback) callback;
	}

	@Override
	public void onCompleteServiceRequest(int responseCode, int requestCode, Request request, Response response)
	{
		// Only 200 results are handled. The interface has no error handler, so a failed reminder
		// or cancel produces no callback at all.
		if (requestCode == SERVICE_REQUEST_REQUEST_MONEY_REMINDER)
		{
			if (responseCode == 200)
			{
				EmtRequestMoneyTransfer emtRequestMoneyTransfer = response.getResult(EmtRequestMoneyTransfer.class);
				this.callback.handleSendNotificationSuccess(emtRequestMoneyTransfer);
			}
		}
		else if (requestCode == SERVICE_REQUEST_REQUEST_MONEY_CANCEL)
		{
			if (responseCode == 200)
			{
				EmtRequestMoneyTransfer emtRequestMoneyTransfer = response.getResult(EmtRequestMoneyTransfer.class);
				this.callback.handleSendCancelSuccess(emtRequestMoneyTransfer);
			}
		}
	}

	/**
	 * Send Cancel
	 *
	 * @param emtRequestMoneyTransfer EmtRequestMoneyTransfer
	 */
	public void sendCancel(EmtRequestMoneyTransfer emtRequestMoneyTransfer)
	{
		SendCancelEmtRequestMoneyRequest sendCancelEmtRequestMoneyRequest = new SendCancelEmtRequestMoneyRequest(RequestName.CANCEL_EMT_MONEY_REQUEST, emtRequestMoneyTransfer);
		// The cancel goes out under 503, whose 200 result calls handleSendCancelSuccess.
		this.callback.makeServiceRequest(sendCancelEmtRequestMoneyRequest, SERVICE_REQUEST_REQUEST_MONEY_CANCEL);
	}

	/**
	 * Send notification
	 *
	 * @param emtRequestMoneyTransfer EmtRequestMoneyTransfer
	 */
	public void sendNotification(EmtRequestMoneyTransfer emtRequestMoneyTransfer)
	{
		SendNotificationEmtRequestMoneyRequest sendNotificationEmtRequestMoneyRequest = new SendNotificationEmtRequestMoneyRequest(RequestName.SEND_NOTIFICATION_EMT_MONEY_REQUEST, emtRequestMoneyTransfer);
		// The reminder goes out under 502, the code the first branch of onCompleteServiceRequest
		// matches.
		this.callback.makeServiceRequest(sendNotificationEmtRequestMoneyRequest, SERVICE_REQUEST_REQUEST_MONEY_REMINDER);
	}

	/**
	 * Interface Callback for Request Money EMT
	 */
	public interface Callback extends RequestHelper.Callback
	{
		void handleSendNotificationSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);

		void handleSendCancelSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);
	}
}
