/*
 * Builds a business phone row group from two numeric text fields that share the DTO's data object
 * and binding. The first is a required number field with phone formatting, the DTO label as title
 * and the DTO placeholder as hint. The second is an optional extension of at most seven
 * characters, with "0000" as hint. completeStateStringBuilder joins the two values into one
 * summary line.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment;

import com.norledex.android.mobi.selrora.dtos.BusinessPhoneDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputFieldFormatType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormBusinessPhoneInputRowGroup extends BaseInputRowGroup<BusinessPhoneDTO> {

	/**
	 * These keys name the entries in the shared data that the number and extension fields edit.
	 */
	public static final String PHONE_KEY = "number";
	public static final String EXTENSION = "extension";
    public FormBusinessPhoneInputRowGroup(BusinessPhoneDTO formItemDTO) {
        super(formItemDTO);
    }

	@Override
	public void init(BusinessPhoneDTO formItemDTO) {
		if (formItemDTO != null) {
			businessPhone = new FormTextInputFieldModel.TextInputFieldModelBuilder(PHONE_KEY,
					formItemDTO.getData(), formItemDTO.getBinding())
					.setTitle(formItemDTO.getLabel())
					.setTextType(FormInputTextType.NUMERIC)
					.setFormatType(FormInputFieldFormatType.PHONE_FORMAT)
					.setHint(formItemDTO.getPlaceHolder())
					.build();
			rowGroupRows.add(businessPhone);

			// The cast returns the chain to the text-field builder after setOptional, so that
			// build() yields a FormTextInputFieldModel.
			extension = ((FormTextInputFieldModel.TextInputFieldModelBuilder) new FormTextInputFieldModel.TextInputFieldModelBuilder(EXTENSION,
					formItemDTO.getData(), formItemDTO.getBinding())
					.setTitle(formItemDTO.getExtension().getLabel())
					.setTextType(FormInputTextType.NUMERIC)
					.setHint("0000")
					.setMaxLength(7)
					.setOptional(true))
					.build();
			rowGroupRows.add(extension);
		}
	}

    /**
     * Both fields are assigned only by init with a non-null DTO and stay null otherwise.
     */
    FormTextInputFieldModel businessPhone;
    FormTextInputFieldModel extension;

    @Override
    public String getTitle() {
        return this.formItemDTO.getLabel();
    }

    @Override
    public CharSequence completeStateStringBuilder() {
		// A non-empty extension is appended to the number, e.g. "1234567" and "12" give "1234567
		// EXT:12"; a null or empty extension leaves just the number.
		if(extension.getValue() != null && !extension.getValue().isEmpty()){
			return this.businessPhone.getValue() + " EXT:" + this.extension.getValue();
		}else{
			return this.businessPhone.getValue();
		}
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.BUSINESS_PHONE;
    }

}
