/*
 * Builds a picker row for choosing one answer from a data list, optionally followed by an
 * instruction row, and exposes the picked key to dependent row groups. init reads the binding key
 * from the DTO's attributes. It creates the picker with the DTO's data, binding, options and
 * selection listener, and appends a gray instruction row only when instructions are present.
 * dependencyResolved returns the picker's current key for every dependency name, so other groups
 * can show or hide themselves by matching it.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.inputs.itc;

import android.graphics.Color;

import com.norledex.android.mobi.selrora.dtos.DataListDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormInstructionModel;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

/**
 * A RowGroup for data list selection fields used by the tax residency questions.
 */
public class FormItcCountrySelectRowGroup extends BaseInputRowGroup<DataListDTO>
{
    /**
     * Attribute name under which the DTO stores the field the picker writes into. InitItcRowGroups
     * sets it to "answer" for residency pickers and "countryCode" for country pickers.
     */
    public static final String BINDING_KEY = "BINDING_KEY";
    /**
     * Dependency name used by groups that depend on this picker; it resolves to the selected key.
     */
    public static final String SELECTED_ANSWER = "SELECTED_ANSWER";

    /**
     * Null until init runs with a non-null DTO; getSelectedKey reads it.
     */
    private FormPickerInputFieldModel formItcCountrySelectPickerInput;
    private FormInstructionModel formTextInstructionInput;

    @Override
    public void init(DataListDTO dataListDto)
    {
        if(dataListDto != null)
        {
            // optString does not throw when the attribute is missing, unlike getString.
            final String bindingKey = dataListDto.getAttributes().optString(BINDING_KEY);

            formItcCountrySelectPickerInput = new FormPickerInputFieldModel.PickerInputFieldModelBuilder(bindingKey, dataListDto.getData(), dataListDto.getBinding())
                    .setTitle(dataListDto.getLabel())
                    .setPickerTitle(dataListDto.getLabel())
                    .setPickerOptions(dataListDto.getOptions())
                    .setOnDataSelectedListener(dataListDto.getOnDataListSelectionListener())
                    .build();

            rowGroupRows.add(formItcCountrySelectPickerInput);

            // The instruction row is added after the picker so it renders below it. It is skipped
            // entirely when the DTO has no instructions.
            if(dataListDto.getInstructions() != null)
            {
                formTextInstructionInput = new FormInstructionModel.InstructionModelBuilder()
                        .setInstructions(dataListDto.getInstructions())
                        .setBackgroundColor(Color.rgb(246,246,246))
                        .setHidden(false)
                        .setHasDivider(true)
                        .build();

                rowGroupRows.add(formTextInstructionInput);
            }
        }
    }

    public FormItcCountrySelectRowGroup(DataListDTO formItcCountrySelectDataRow)
    {
        super(formItcCountrySelectDataRow);
    }

    @Override
    public Object dependencyResolved(RowGroup sourceRowgroup, String property, String dependency)
    {
        if(SELECTED_ANSWER.equals(dependency))
        {
            return getSelectedKey();
        }

        return getSelectedKey();
    }

    /**
     * Gets the selected key from this data list.
     * @return The selected Answer.
     */
    public String getSelectedKey()
    {
        // Returns whatever key the picker model currently holds.
        return formItcCountrySelectPickerInput.getKey();
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_ITC_COUNTRY_SELECT;
    }
}
