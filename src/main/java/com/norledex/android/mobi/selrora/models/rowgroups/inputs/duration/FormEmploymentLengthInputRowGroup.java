/*
 * Specializes the duration input for length of employment. After the base init builds the years
 * and months fields, it attaches employment-specific accessibility descriptions to each, in plural
 * and singular forms. The title is either the operation-length label or the employment-length
 * label, chosen from a self-employed flag that is set in the constructor, can be changed with
 * setIsSelfEmployed, and is read on every getTitle call.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.FormEmploymentLengthDTO;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormEmploymentLengthInputRowGroup extends BaseDurationInputRowGroup<FormEmploymentLengthDTO> {
	private boolean isSelfEmployed;

	@Override
	public void init(FormEmploymentLengthDTO durationDTO) {
		super.init(durationDTO);
		// The descriptions are set only when resources are available, and this step needs years
		// and months to exist, which requires a non-null DTO in super.init.
		if(getResources() != null){
			String yearsLabel = getString(R.string.employment_duration_field_content_description_years);
			years.setContentDescription(yearsLabel);
			String yearLabel = getString(R.string.employment_duration_field_content_description_year);
			years.setSingularContentDescription(yearLabel);
			String monthsLabel = getString(R.string.employment_duration_field_content_description_months);
			months.setContentDescription(monthsLabel);
			String monthLabel = getString(R.string.employment_duration_field_content_description_month);
			months.setSingularContentDescription(monthLabel);
		}
	}

	public FormEmploymentLengthInputRowGroup(FormEmploymentLengthDTO formItemDTO, boolean isSelfEmployed) {
		super(formItemDTO);
		this.isSelfEmployed = isSelfEmployed;
	}

	@Override
	public String getTitle() {
		// The self-employed flag picks the operation-length label; otherwise the employment-length
		// label is used.
		if(isSelfEmployed){
			return formItemDTO.getOperationLength();
		}

		return formItemDTO.getLengthEmployment();
	}

	@Override
	public RowGroupType getType() {
		return RowGroupType.EMPLOYMENT_LENGTH;
	}

	public void setIsSelfEmployed(boolean isSelfEmployed) {
		this.isSelfEmployed = isSelfEmployed;
	}
}
