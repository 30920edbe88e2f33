/*
 * Builds a BranchLocationsResponse from the DTO, filling locations and page count from the results
 * section and candidates from the location section, each only when that section is non-null.
 */
package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoBranchLocationResponse;
import com.norledex.ebanking.models.BranchLocationsResponse;

public class BranchLocationResponseConverter
{

	public static BranchLocationsResponse convert(DtoBranchLocationResponse dto)
	{
		BranchLocationsResponse branchLocationResponse = new BranchLocationsResponse();

		// branch locations
		if (dto.getResults() != null)
		{
			// When the results section exists, its inner list must be non-null, because the list
			// converter iterates it.
			branchLocationResponse.setBranchLocations(BranchLocationConverter.convert(dto.getResults().getResults()));
			branchLocationResponse.setTotalPages(dto.getResults().getPageCount());
		}


		// search candidates
		if (dto.getLocation() != null)
		{
			branchLocationResponse.setBranchLocationCandidates(BranchLocationConverter.convertResult(dto.getLocation().getCandidates()));
		}


		return branchLocationResponse;
	}
}
