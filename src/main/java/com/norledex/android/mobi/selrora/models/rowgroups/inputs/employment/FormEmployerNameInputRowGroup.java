/*
 * Wraps one alphabetic employer-name text field, at most 35 characters, keyed "employerName" over
 * the DTO's data and binding. Its title is the business-name label when the self-employed flag is
 * set and the employer-name label otherwise. Changing the flag later through setIsSelfEmployed
 * also retitles the field that was already built.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.employment;

import com.norledex.android.mobi.selrora.dtos.FormEmploymentNameDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormTextInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.types.inputs.FormInputTextType;

public class FormEmployerNameInputRowGroup extends BaseInputRowGroup<FormEmploymentNameDTO> {
    public FormEmployerNameInputRowGroup(FormEmploymentNameDTO formItemDTO) {
        super(formItemDTO);
    }

	public static final String EMPLOYER_NAME_KEY = "employerName" ;

	private FormTextInputFieldModel employerName;
	private boolean isSelfEmployed = false;

	@Override
	public void init(FormEmploymentNameDTO employmentDataDTO) {
		if (employmentDataDTO != null) {
			// The title is taken from getTitle() at build time, so it uses whatever the flag holds
			// then; the flag defaults to false, which gives the employer-name label.
			employerName = new FormTextInputFieldModel.TextInputFieldModelBuilder(EMPLOYER_NAME_KEY,
					employmentDataDTO.getData(), employmentDataDTO.getBinding())
					.setTitle(getTitle())
					.setMaxLength(35)
					.setTextType(FormInputTextType.ALPHA)
					.build();
			rowGroupRows.add(employerName);
		}
	}

    /**
     * Requires init to have run with a non-null DTO; before that employerName is null.
     */
    public String getName() {
        return this.employerName.getValue();
    }

    @Override
    public String getTitle() {
        if(isSelfEmployed) {
            return this.formItemDTO.getBusinessName();
        }

        return this.formItemDTO.getEmployerName();
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.EMPLOYER_NAME;
    }

    /**
     * Retitles the existing field, so init must have built employerName before this is called.
     */
    public void setIsSelfEmployed(boolean isSelfEmployed) {
            this.isSelfEmployed = isSelfEmployed;
            if(isSelfEmployed==true){
                this.employerName.setTitle(this.formItemDTO.getBusinessName());
            }else{
                this.employerName.setTitle(this.formItemDTO.getEmployerName());
            }
    }
}
