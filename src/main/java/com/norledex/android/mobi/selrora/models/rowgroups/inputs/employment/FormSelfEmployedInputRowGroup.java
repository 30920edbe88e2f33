/*
 * Builds a picker row group for the self-employed choice from the DTO's options, label and
 * instructions. init also maps each picker option key to its value. It then preselects the label
 * of each option whose data parses to the same boolean as the "selfEmployed" entry in the data,
 * and keeps the DTO's self-employed accessibility label. dependencyResolved reports true only when
 * the picker's chosen data equals "false", ignoring case.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment;

import com.norledex.android.mobi.selrora.dtos.AccessibilityLabelDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.SelfEmployedDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.AbstractMap;
import java.util.HashMap;

import org.json.JSONException;

public class FormSelfEmployedInputRowGroup extends BaseInputRowGroup<SelfEmployedDTO> {
	public static final String SELF_EMPLOYED_KEY = "selfEmployed";
	public static final String SELF_EMPLOYED_DEPENDENCY = "false";
	FormPickerInputFieldModel selfEmployed;
	private HashMap<String, String> optionsMap;
	private AccessibilityLabelDTO accessibilityLabelDTO;

	@Override
	public void init(SelfEmployedDTO dto) {
		if (dto != null) {
			// The cast returns the chain to the picker builder after the base-builder setters, so
			// setPickerOptions can be called.
			FormPickerInputFieldModel.PickerInputFieldModelBuilder builder =
					(FormPickerInputFieldModel.PickerInputFieldModelBuilder) new FormPickerInputFieldModel.PickerInputFieldModelBuilder(SELF_EMPLOYED_KEY, dto.getData(), dto.getBinding())
							.setTitle(dto.getLabel())
							.setPickerTitle(dto.getLabel())
							.setInfoStr(dto.getInstructions());

			selfEmployed = builder.setPickerOptions(dto.getOptions()).build();

			// Each picker option is treated as a SimpleEntry of strings; a repeated key overwrites
			// the earlier value.
			optionsMap = new HashMap<>();
			for (int i = 0; i < selfEmployed.getPickerOption().size(); i++) {
				AbstractMap.SimpleEntry<String, String> entry = (AbstractMap.SimpleEntry<String, String>) selfEmployed.getPickerOption().get(i);
				String key = entry.getKey();
				String value = entry.getValue();

				optionsMap.put(key, value);
			}

			try {
				if (dto.getData() != null) {
					for (DataDTO dataDTO : dto.getOptions()) {
						// parseBoolean is true only for "true" in any case, so any other option
						// data counts as false. If several options match the stored boolean, the
						// last label wins. If "selfEmployed" is missing or not boolean, getBoolean
						// throws, the exception is caught, and nothing is preselected.
						boolean newInput = Boolean.parseBoolean(dataDTO.getData());
						if (newInput == dto.getData().getBoolean(SELF_EMPLOYED_KEY)) {
							this.selfEmployed.setValue(dataDTO.getLabel());
						}
					}
				}
			} catch (JSONException e) {
				//Not expecting an exception here.
			}

			rowGroupRows.add(selfEmployed);

			// Without accessibility info the label stays null.
			if(dto.getAccessibility() != null) {
				accessibilityLabelDTO = dto.getAccessibility().getSelfEmployed();
			}
		}
	}

    public FormSelfEmployedInputRowGroup(SelfEmployedDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
	public Object dependencyResolved(RowGroup dependsOn, String key, String valueAtDependentId)
	{
		boolean isSelfEmployed = false;
		try
		{
			// Chosen data "FALSE" gives true; "true", an empty string or null give false.
			if(this.selfEmployed.getChosenData() != null && !this.selfEmployed.getChosenData().isEmpty() &&
					this.selfEmployed.getChosenData().equalsIgnoreCase(SELF_EMPLOYED_DEPENDENCY)){
				isSelfEmployed = true;
			}

		}catch (NumberFormatException e)
		{
			isSelfEmployed = false;
		}
		return isSelfEmployed;
	}

    @Override
    public String getTitle() {
        // Falls back to a fixed English title when the picker or its title is missing.
        if(selfEmployed == null || selfEmployed.getTitle() == null) {
            return "Self Employment Details";
		}else{
			return this.selfEmployed.getTitle();
		}
    }

	@Override
    public RowGroupType getType()
    {
        return RowGroupType.SELF_EMPLOYED_INPUT;
    }

	public AccessibilityLabelDTO getAccessibilityLabelDTO() {
		return accessibilityLabelDTO;
	}

	public HashMap<String, String> getOptionsMap() {
		return optionsMap;
	}

	public FormPickerInputFieldModel getSelfEmployed() {
		return selfEmployed;
	}
}
