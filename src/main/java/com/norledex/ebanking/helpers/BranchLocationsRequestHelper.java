/*
 * Requests one page of branch locations around a map coordinate with a search filter and reports
 * the code-895 response to the attached Callback.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.BranchLocationsResponse;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.ebanking.requests.FetchBranchLocationsRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;
import com.google.android.gms.maps.model.LatLng;

public class BranchLocationsRequestHelper implements RequestHelper
{
	public Callback callback;

	@Override
	public void attachCallback( final com.norledex.framework.services.RequestHelper.Callback callback )
	{
		// A callback of another type is ignored rather than rejected, which leaves the field
		// unchanged and null on the first attach.
		if ( callback instanceof Callback )
			this.callback = (Callback) callback;
	}

	@Override
	public void onCompleteServiceRequest( int statusCode, int requestCode, Request request, Response response )
	{
		if( requestCode == 895 )
		{
			// Any status other than 200 counts as failure, and the callback gets the whole
			// Response rather than only its problems.
			if ( statusCode == 200 )
			{
				BranchLocationsResponse branchLocationsResponse = response.getResult( BranchLocationsResponse.class );
				callback.handleFetchBranchLocationsSuccess( branchLocationsResponse );
			}
			else
			{
				callback.handleFetchBranchLocationsFailure( response );
			}
		}
	}


	/**
	 * page goes to the request unchanged; this helper keeps no paging state, so the caller tracks
	 * which page comes next.
	 */
	public void fetchBranchLocations( int page, LatLng location, BranchLocatorSearchFilter searchFilter )
	{
		FetchBranchLocationsRequest fetchBranchLocationsRequest = new FetchBranchLocationsRequest( RequestName.GET_BRANCH_LOCATIONS, location, page, searchFilter );
		fetchBranchLocationsRequest.setFlag( 911, false );

		fetchBranchLocationsRequest.setFlag( 1, false );


		callback.makeServiceRequest( fetchBranchLocationsRequest, 895 );
	}

	/**
	 * You need to implement this to use the BranchLocationsRequestHelper
	 */
	public interface Callback extends RequestHelper.Callback
	{
		void handleFetchBranchLocationsSuccess( BranchLocationsResponse branchLocationsResponse );

		void handleFetchBranchLocationsFailure( Response response );

	}

}
