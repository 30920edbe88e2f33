/*
 * Dialog fragment that builds its view in getRootView from two arguments: a mortgage flag and the
 * serialized BranchLocation. It inflates the header frame into the root, then the list content
 * into that header's frame. The header model comes from FindUsFrameGenerator and depends on the
 * flag and whether the branch is in Quebec. Advisors are listed through an inline ArrayAdapter
 * that binds the name, telephone and email of each row.
 */
package com.norledex.connect.findus.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.norledex.android.mobi.banking.databinding.FragmentBranchDetailsAdvisorListBinding;
import com.norledex.connect.databinding.RowFindusBranchdetailsAdvisorBinding;
import com.norledex.connect.findus.tools.FindUsFrameGenerator;
import com.norledex.ebanking.models.BranchContact;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionFrameBinding;
import com.norledex.tools.basic.Utils;

import java.util.List;

import app.ui.callbacks.BadgeClickListener;

/**
 * The advisors of a branch, its mortgage advisors or its other ones as the opening bundle says,
 * under a header whose back button leaves the list. The telephone row dials only where a dialer
 * is available; the email row writes to the advisor.
 */
public class BranchDetailsAdvisorListFragment extends BaseDialogFragment {

	public LayoutBindingDialogHeaderDescriptionFrameBinding headerBinding;
	public FragmentBranchDetailsAdvisorListBinding contentBinding;

	@Override
	public void getRootView(LayoutInflater inflater, ViewGroup root) {
		Bundle arguments = requireArguments();
		// getBoolean returns false when the key is absent, so a missing flag lists personal
		// advisors.
		boolean isMortgage = arguments.getBoolean("KEY_IS_MORTGAGE_ADVISORS");
		// There is no null check, so the branch must be in the arguments under this key.
		BranchLocation branchLocation = (BranchLocation) arguments.getSerializable("KEY_BRANCH_LOCATION");

		headerBinding = LayoutBindingDialogHeaderDescriptionFrameBinding.inflate(inflater, root, true);
		// The content goes inside headerBinding.frame, so the header has to be inflated first.
		contentBinding = FragmentBranchDetailsAdvisorListBinding.inflate(inflater, headerBinding.frame, true);
		headerBinding.setModel(new FindUsFrameGenerator().prepareBranchDetailsAdvisorListFrame(
				new BadgeClickListener(this, 7), isMortgage, branchLocation.isInQuebec()));

		List<BranchContact> advisors = isMortgage ? branchLocation.getMortgageAdvisors() : branchLocation.getPersonalAdvisors();
		// The layout id of 0 is never used, because getView inflates its own row binding instead
		// of relying on ArrayAdapter's default view.
		contentBinding.listView.setAdapter(new ArrayAdapter<BranchContact>(requireContext(), 0, advisors) {
			@NonNull
			@Override
			public View getView(int position, View convertView, @NonNull ViewGroup parent) {
				// A new row binding is inflated for every position and convertView is ignored, so
				// nothing carries over from an earlier advisor.
				RowFindusBranchdetailsAdvisorBinding row = RowFindusBranchdetailsAdvisorBinding.inflate(
						LayoutInflater.from(parent.getContext()), parent, false);
				BranchContact advisor = getItem(position);
				row.advisorName.setContent(advisor.getFullName());
				row.advisorPhone.setContent(advisor.getWorkTelephone());
				row.advisorEmail.setContent(advisor.getEmailAddress());
				// The dialer check runs per row. Without a dialer, the phone row shows the number
				// but gets no click listener.
				if (Utils.isPhoneDialerAvailable(getContext())) {
					row.advisorPhone.setOnClickListener(view -> startActivity(
							new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + advisor.getWorkTelephone()))));
				}
				// The email row is clickable in every case. ACTION_SENDTO with a mailto: uri is
				// meant for email apps only.
				row.advisorEmail.setOnClickListener(view -> startActivity(
						new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + advisor.getEmailAddress()))));
				return row.getRoot();
			}
		});
	}
}
