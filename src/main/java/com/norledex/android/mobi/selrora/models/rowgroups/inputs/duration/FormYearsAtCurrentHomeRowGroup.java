/*
 * Duration input for time at the current address. It reuses the base years/months fields, adds
 * address-specific accessibility descriptions in plural and singular forms, and reports the
 * YEARS_AT_CURRENT_ADDRESS type.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.duration;

import com.norledex.android.mobi.selrora.R;
import com.norledex.android.mobi.selrora.dtos.DurationDTO;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormYearsAtCurrentHomeRowGroup extends BaseDurationInputRowGroup<DurationDTO> {
	@Override
	public void init(DurationDTO durationDTO) {
		// super.init must come first, since it creates the years and months fields that the
		// setters below write to.
		super.init(durationDTO);
		if(getResources() != null){
			String yearsLabel = getString(R.string.address_duration_field_content_description_years);
			years.setContentDescription(yearsLabel);
			String yearLabel = getString(R.string.address_duration_field_content_description_year);
			years.setSingularContentDescription(yearLabel);
			String monthsLabel = getString(R.string.address_duration_field_content_description_months);
			months.setContentDescription(monthsLabel);
			String monthLabel = getString(R.string.address_duration_field_content_description_month);
			months.setSingularContentDescription(monthLabel);
		}
	}

    public FormYearsAtCurrentHomeRowGroup(DurationDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.YEARS_AT_CURRENT_ADDRESS;
    }

}
