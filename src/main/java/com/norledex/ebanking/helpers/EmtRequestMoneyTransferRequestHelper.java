/*
 * Verifies and then sends a new money request, handing results to a SendCallback. attachCallback
 * keeps the attached object as the general callback for sending and, when it implements
 * SendCallback, also as sendCallback. verify sends a flagged request under code 515, and send
 * sends the plain request under 516. onCompleteServiceRequest reports 515 as success on 200 or as
 * failure on 403, and 516 as success on 200, in each case only when sendCallback is set.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.rallaren.requestmoney.EmtRequestMoneyTransfer;
import com.norledex.ebanking.requests.etransfers.requestmoney.SendEmtRequestMoneyRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class EmtRequestMoneyTransferRequestHelper implements RequestHelper
{

	/**
	 * Callbacks
	 */
	public SendCallback sendCallback;

	public Callback callback;

	@Override
	public void attachCallback(Callback callback)
	{
		// The general callback is replaced on every attach. A sendCallback from an earlier attach
		// stays if the new object does not implement SendCallback.
		this.callback = callback;

		if (callback instanceof SendCallback)
		{
			this.sendCallback = (SendCallback) callback;
		}
	}

	@Override
	public void onCompleteServiceRequest(int responseCode, int requestCode, Request request, Response response)
	{
		if (requestCode == 515)
		{
			// For 515 the null check comes first, so without a SendCallback neither 200 nor 403 is
			// acted on. Other result codes are ignored as well.
			if (sendCallback != null)
			{
				if (responseCode == 200)
				{
					EmtRequestMoneyTransfer emtRequestMoneyTransferResponse = response.getResult(EmtRequestMoneyTransfer.class);
					this.sendCallback.handleVerificationSuccess(emtRequestMoneyTransferResponse);
				}
				else if (responseCode == 403)
				{
					// The failure handler receives nothing, so the screen cannot see why
					// verification was refused.
					this.sendCallback.handleRequestMoneyTransferVerificationFailure();
				}
			}
		}
		else if (requestCode == 516)
		{
			if (responseCode == 200)
			{
				// For 516 the transfer is parsed before the null check, so parsing happens even
				// when no SendCallback is attached.
				EmtRequestMoneyTransfer emtRequestMoneyTransfer = response.getResult(EmtRequestMoneyTransfer.class);
				if (this.sendCallback != null)
				{
					this.sendCallback.handleSendSuccess(emtRequestMoneyTransfer);
				}
			}
		}
	}

	/**
	 * send Request money transfer
	 *
	 * @param emtRequestMoneyTransfer
	 */
	public void send(EmtRequestMoneyTransfer emtRequestMoneyTransfer)
	{

		SendEmtRequestMoneyRequest sendEmtRequestMoneyRequest = new SendEmtRequestMoneyRequest(RequestName.EMT_REQUESTMONEY_TRANSFER, emtRequestMoneyTransfer);
		// This is the real send under 516. verify uses the same request type flagged and under
		// 515, which routes its result to the verification handlers.
		this.callback.makeServiceRequest(sendEmtRequestMoneyRequest, 516);

	}

	/**
	 * Verify Request money transfer
	 *
	 * @param emtRequestMoneyTransfer
	 */
	public void verify(EmtRequestMoneyTransfer emtRequestMoneyTransfer)
	{
		SendEmtRequestMoneyRequest sendEmtRequestMoneyRequest = new SendEmtRequestMoneyRequest(RequestName.EMT_REQUESTMONEY_TRANSFER, emtRequestMoneyTransfer);
		// validation-only request
		sendEmtRequestMoneyRequest.setFlag(500, true);
		this.callback.makeServiceRequest(sendEmtRequestMoneyRequest, 515);
	}


	/**
	 * Interface Callback for Request Money EMT
	 */
	public interface SendCallback extends Callback
	{

		void handleVerificationSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);

		/**
		 * Called only for a 403 result on the verify request.
		 */
		void handleRequestMoneyTransferVerificationFailure();

		void handleSendSuccess(EmtRequestMoneyTransfer emtRequestMoneyTransfer);
	}
}
