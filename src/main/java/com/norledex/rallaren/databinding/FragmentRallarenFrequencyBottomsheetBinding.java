/*
 * View binding for the frequency bottom sheet layout: a ConstraintLayout root, a close button and
 * seven frequency TextViews, with no variables or rebinding. inflate inflates the layout and hands
 * the new root to bind. bind looks up each required child id in a fixed order and stops with an
 * exception at the first one it cannot find. All fields are final and set once by the private
 * constructor that bind calls.
 */
package com.norledex.rallaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norledex.rallaren.R;

/**
 * A view binding class for the layout <code>res/layout/fragment_rallaren_frequency_bottomsheet.xml</code>.
 */
public final class FragmentRallarenFrequencyBottomsheetBinding implements ViewBinding {
	/**
	 * Kept private and exposed through getRoot(), which declares the narrower ConstraintLayout
	 * type.
	 */
	@NonNull
	private final ConstraintLayout rootView;
	
	@NonNull
	public final ImageView closeButton;
	
	@NonNull
	public final TextView everyMonth;
	
	@NonNull
	public final TextView everySixMonths;
	
	@NonNull
	public final TextView everyThreeMonths;
	
	@NonNull
	public final TextView everyTwoWeeks;
	
	@NonNull
	public final TextView everyWeek;
	
	@NonNull
	public final TextView everyYear;
	
	@NonNull
	public final TextView once;
	
	private FragmentRallarenFrequencyBottomsheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton,
			@NonNull TextView everyMonth, @NonNull TextView everySixMonths, @NonNull TextView everyThreeMonths,
			@NonNull TextView everyTwoWeeks, @NonNull TextView everyWeek, @NonNull TextView everyYear,
			@NonNull TextView once) {
		this.rootView = rootView;
		this.closeButton = closeButton;
		this.everyMonth = everyMonth;
		this.everySixMonths = everySixMonths;
		this.everyThreeMonths = everyThreeMonths;
		this.everyTwoWeeks = everyTwoWeeks;
		this.everyWeek = everyWeek;
		this.everyYear = everyYear;
		this.once = once;
	}
	
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}
	
	@NonNull
	public static FragmentRallarenFrequencyBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root gets no layout parameters from a container.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static FragmentRallarenFrequencyBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Always inflates without attaching, so bind receives the layout root itself. Attaching
		// inside inflate would return the parent instead.
		View root = inflater.inflate(R.layout.fragment_rallaren_frequency_bottomsheet, parent, false);
		// When attachToParent is true, parent must be non-null.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
	
	@NonNull
	public static FragmentRallarenFrequencyBottomsheetBinding bind(@NonNull View rootView) {
		int id;
		// Labelled block: a failed lookup breaks out while id still holds the missing id, so a
		// single throw site below reports it. For example, if every_week is absent, the four
		// lookups before it succeed and id equals R.id.every_week at the break.
		missingId: {
			id = R.id.close_button;
			ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
			if (closeButton == null) {
				break missingId;
			}
			
			id = R.id.every_month;
			TextView everyMonth = ViewBindings.findChildViewById(rootView, id);
			if (everyMonth == null) {
				break missingId;
			}
			
			id = R.id.every_six_months;
			TextView everySixMonths = ViewBindings.findChildViewById(rootView, id);
			if (everySixMonths == null) {
				break missingId;
			}
			
			id = R.id.every_three_months;
			TextView everyThreeMonths = ViewBindings.findChildViewById(rootView, id);
			if (everyThreeMonths == null) {
				break missingId;
			}
			
			id = R.id.every_two_weeks;
			TextView everyTwoWeeks = ViewBindings.findChildViewById(rootView, id);
			if (everyTwoWeeks == null) {
				break missingId;
			}
			
			id = R.id.every_week;
			TextView everyWeek = ViewBindings.findChildViewById(rootView, id);
			if (everyWeek == null) {
				break missingId;
			}
			
			id = R.id.every_year;
			TextView everyYear = ViewBindings.findChildViewById(rootView, id);
			if (everyYear == null) {
				break missingId;
			}
			
			id = R.id.once;
			TextView once = ViewBindings.findChildViewById(rootView, id);
			if (once == null) {
				break missingId;
			}
			
			// The cast expects the layout root to be a ConstraintLayout; any other root type
			// throws ClassCastException.
			return new FragmentRallarenFrequencyBottomsheetBinding((ConstraintLayout) rootView, closeButton, everyMonth,
					everySixMonths, everyThreeMonths, everyTwoWeeks, everyWeek, everyYear, once);
		}
		// getResourceName gives the full package:type/entry name of the id, which identifies the
		// missing view in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
