/*
 * Wraps an add-another button DTO in a single button row. Other row groups read that row's checked
 * state as a dependency. init builds one FormAddAnotherCountryButtonModel from the DTO's labels
 * and listener, starting unchecked, and adds it as the group's only row. dependencyResolved then
 * reports that model's checked flag.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc;

import com.norledex.android.mobi.selrora.dtos.AddAnotherButtonDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormAddAnotherCountryButtonModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormAddAnotherCountryButtonRowGroup extends RowGroup<AddAnotherButtonDTO>
{
    /**
     * Dependency name callers may pass to dependencyResolved. It yields the checked flag, the same
     * value any other name yields.
     */
    public static final String DEPENDENCY_IS_CHECKED = "DEPENDENCY_IS_CHECKED";

    /**
     * Public so an owner can read or reset the checked state directly. It stays null when init
     * received a null DTO.
     */
    public FormAddAnotherCountryButtonModel addAnotherCountryButtonModel;
    public FormAddAnotherCountryButtonRowGroup(AddAnotherButtonDTO dataDTO)
    {
        super(dataDTO);
    }

    @Override
    public void init(AddAnotherButtonDTO dataDTO)
    {
        if(dataDTO != null)
        {
            // The model always starts unchecked, whatever the DTO holds. The DTO's form click
            // listener becomes the model's checked-change listener.
            addAnotherCountryButtonModel = new FormAddAnotherCountryButtonModel.ButtonModelBuilder()
                    .setButtonLabel(dataDTO.getLabel())
                    .setChecked(false)
                    .setAddButtonLabel(dataDTO.getAddButtonLabel())
                    .setRemoveButtonLabel(dataDTO.getRemoveButtonLabel())
                    .setCheckedChangeListener(dataDTO.getFormClickListener())
                    .build();

            rowGroupRows.add(addAnotherCountryButtonModel);
        }
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_ADD_ANOTHER_COUNTRY_BUTTON;
    }

    @Override
    public Object dependencyResolved(RowGroup sourceRowgroup, String property, String dependency)
    {
        if (DEPENDENCY_IS_CHECKED.equals(dependency))
        {
            return addAnotherCountryButtonModel.isChecked();
        }
        return addAnotherCountryButtonModel.isChecked();
    }
}
