/*
 * Shows a single checkbox keyed "outOfCountry", with its title from the DTO label and its
 * description from the DTO footer, and answers dependency queries from the checkbox state.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.address;

import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormPrevAddressCheckpointInputRowGroup extends BaseInputRowGroup<FormCheckpointInputDTO> {

	FormCheckboxInputFieldModel toggleModel;

	@Override
	public void init(FormCheckpointInputDTO formItemDTO) {
		if (formItemDTO != null) {
			toggleModel = new FormCheckboxInputFieldModel.FormCheckboxModelBuilder("outOfCountry", formItemDTO.getData(), formItemDTO.getBinding())
					.setTitle(formItemDTO.getLabel())
					.setDescriptionText(formItemDTO.getFooter())
					.setIsBlueFrame(false)
					.build();
			rowGroupRows.add(toggleModel);
		}
	}

	public FormPrevAddressCheckpointInputRowGroup(FormCheckpointInputDTO formItemDTO) {
		super(formItemDTO);
	}

	@Override
	public RowGroupType getType() {
		return RowGroupType.PREV_ADDRESS_CHECKPOINT;
	}

	/**
	 * The arguments are ignored: an unchecked box returns true and a checked one returns false.
	 * toggleModel exists only if init got a non-null DTO.
	 */
	@Override
	public Object dependencyResolved(RowGroup dependentRowGroup, String dependentBindingKey, String dependentValue) {
		return !toggleModel.isSelected();
	}
}
