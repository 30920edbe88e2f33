/*
 * Pairs a candidates list with a searched value from a search response; Gson fills each under the
 * key of the same name and leaves it null when that key is missing.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.other_modules.ebanking.BranchLocationCandidate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DtoBranchLocationSearch implements Serializable
{

	@SerializedName("candidates")
	private ArrayList<BranchLocationCandidate> candidates;
	
	@SerializedName("searched")
	private DtoBranchSearched searched;

	public DtoBranchSearched getSearched()
	{
		return searched;
	}

	/**
	 * Stores the list reference as given, so later changes to that list show through this object.
	 */
	public void setCandidates(ArrayList<BranchLocationCandidate> candidates)
	{
		this.candidates = candidates;
	}

	public void setSearched(DtoBranchSearched searched)
	{
		this.searched = searched;
	}
	
}
