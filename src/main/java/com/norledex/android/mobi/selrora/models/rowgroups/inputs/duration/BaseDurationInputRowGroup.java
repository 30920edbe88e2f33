/*
 * Builds a two-part duration input, years and months, for a form row group, and turns the entered
 * values into a summary string. init creates two numeric text fields over the DTO's shared data
 * object and binding, keyed "years" and "months" and capped at two characters, then appends them
 * to rowGroupRows. completeStateStringBuilder reads those fields back. Resources are fetched from
 * the SelroRaDelegates requestor on every call, so each lookup can see null. Subclasses run
 * super.init before touching years or months, because both stay null until init gets a non-null
 * DTO.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration;

import android.content.res.Resources;

import androidx.annotation.StringRes;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.AccessibilityLabelDTO;
import com.norledex.android.mobi.selrora.dtos.DurationDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.inputs.FormInputBindingType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

abstract class BaseDurationInputRowGroup<T extends DurationDTO> extends BaseInputRowGroup<T> {
	protected FormTextInputFieldModel years;
	protected FormTextInputFieldModel months;
	protected AccessibilityLabelDTO accessibilityLabelDTO;

	public String getString(@StringRes int stringId){
		return getResources().getString(stringId);
	}

	public String getString(@StringRes int stringId, String string){
		return getResources().getString(stringId, string);
	}

	@Override
	public void init(T durationDTO) {
		if (durationDTO != null) {
			// Both fields share one data object and binding; only the key differs, so the two
			// values sit side by side in the same data.
			years = new FormTextInputFieldModel.TextInputFieldModelBuilder("years", durationDTO.getData(),
					durationDTO.getBinding())
					.setTitle(durationDTO.getYears().getLabel())
					.setTextType(FormInputTextType.NUMERIC)
					.setBindingType(FormInputBindingType.BINDING_STRING)
					.setMaxLength(2)
					.build();
			rowGroupRows.add(years);

			months = new FormTextInputFieldModel.TextInputFieldModelBuilder("months", durationDTO.getData(),
					durationDTO.getBinding())
					.setTitle(durationDTO.getMonths().getLabel())
					.setTextType(FormInputTextType.NUMERIC)
					.setBindingType(FormInputBindingType.BINDING_STRING)
					.setMaxLength(2)
					.build();
			rowGroupRows.add(months);
		}
	}

	public BaseDurationInputRowGroup(T formItemDTO) {
		super(formItemDTO);
	}

	@Override
	public CharSequence completeStateStringBuilder() {
		String year, years, month, months;
		// With no resources the unit words become empty strings, so the summary still shows the
		// numbers, e.g. "2  - 6 ".
		if(getResources() != null){
			year = getResources().getString(R.string.year);
			years = getResources().getString(R.string.years);
			month = getResources().getString(R.string.month);
			months = getResources().getString(R.string.months);
		}else{
			year = years = month = months = "";
		}

		// The singular is used only for the exact text "1": years "1" and months "06" give "1 year
		// - 06 months", because "06" does not equal "1".
		String yearStr = ("1".equals(this.years.getValue())) ? year : years;
		String monthStr = ("1".equals(this.months.getValue())) ? month : months;
		return this.years.getValue() + " " + yearStr + " - " + this.months.getValue() + " " + monthStr;
	}

	public AccessibilityLabelDTO getAccessibilityLabelDTO() {
		return accessibilityLabelDTO;
	}

	/**
	 * Resolved again on each call rather than cached; callers in this hierarchy check for null
	 * before using it.
	 */
	public Resources getResources(){
		return SelroRaDelegates.getRequestor().getResources();
	}
}
