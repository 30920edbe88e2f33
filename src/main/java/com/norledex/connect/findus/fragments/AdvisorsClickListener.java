/*
 * Opens the general advisor list for the branch shown in a BranchDetailsFragment. On a click it
 * puts a false mortgage flag and the fragment's branch location into a Bundle, then hands that
 * Bundle to the fragment's listener.
 */
package com.norledex.connect.findus.fragments;

import android.os.Bundle;
import android.view.View;

public final class AdvisorsClickListener implements View.OnClickListener {
	public final BranchDetailsFragment fragment;

	public AdvisorsClickListener(BranchDetailsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		BranchDetailsFragment fragment = this.fragment;
		Bundle bundle = new Bundle();
		bundle.putBoolean("KEY_IS_MORTGAGE_ADVISORS", false);
		bundle.putSerializable("KEY_BRANCH_LOCATION", fragment.branchLocation);
		fragment.listener.launchAdvisorList(bundle);
	}
}
