/*
 * Holds a single residential status picker whose title, picker title and options all come from the
 * DTO, added as the group's only row.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.address;

import com.norledex.android.mobi.selrora.dtos.DataListDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormResidentialStatusRowGroup extends BaseInputRowGroup<DataListDTO> {

	private FormPickerInputFieldModel residentialStatus;
	private FormInstructionModel formTextInstructionInput;

	@Override
	public void init(DataListDTO dataListDTO) {
		if (dataListDTO != null) {
			// The DTO label is used both as the field title and as the picker title. A null DTO
			// leaves no rows and residentialStatus null.
			residentialStatus = new FormPickerInputFieldModel.PickerInputFieldModelBuilder("residentialStatus", dataListDTO.getData(), dataListDTO.getBinding())
					.setTitle(dataListDTO.getLabel())
					.setPickerTitle(dataListDTO.getLabel())
					.setPickerOptions(dataListDTO.getOptions())
					.build();
			rowGroupRows.add(residentialStatus);
		}
	}

	public FormResidentialStatusRowGroup(DataListDTO dataListDTO) {
		super(dataListDTO);
	}

	@Override
	public RowGroupType getType() {
		return RowGroupType.FORM_RESIDENTIAL_STATUS_INPUT;
	}
}
