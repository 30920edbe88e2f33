/*
 * Checks every completed service request, whatever its request code, and forwards only a 401 with
 * authentication code 2 to the attached AuthenticationRequestCallback together with the response
 * and the request; every other outcome is dropped.
 */
package com.norledex.ebanking.helpers;

import com.norledex.framework.services.AuthenticationRequestCallback;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

public class AuthenticationRequestHelper implements RequestHelper
	{
		public AuthenticationRequestCallback callback;

		@Override
	    public void attachCallback( Callback callback )
		{
			this.callback = (AuthenticationRequestCallback)callback;
		}

    @Override
	    public void  onCompleteServiceRequest( int statusCode, int serviceRequestCode, Request request, Response response )
		{
			// 401 with authentication code 2: a one-time validation code is required
			if(statusCode == 401 &&
			   response.getAuthenticationCode() == 2)
				{
					callback.handleOTVCEvent(response, request);
				}
		}
	}
