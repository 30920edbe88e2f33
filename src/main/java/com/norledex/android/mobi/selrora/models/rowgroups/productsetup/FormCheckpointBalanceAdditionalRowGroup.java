/*
 * Models a checkbox gate for the balance transfer or additional cardholder part of credit setup,
 * bound under checkpoint to the item's data and binding. Its dependency answer is simply whether
 * the box is ticked. The component type is stored and returned for other code and defaults to
 * balance transfer.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.dtos.FormCheckpointInputDTO;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormCheckboxInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormCheckpointBalanceAdditionalRowGroup extends BaseInputRowGroup<FormCheckpointInputDTO>
{
    private CreditSetupComponentType componentType = CreditSetupComponentType.BALANCE_TRANSFER;

    private FormCheckboxInputFieldModel toggleModel;

    public FormCheckpointBalanceAdditionalRowGroup(FormCheckpointInputDTO data)
    {
        super(data);
    }

    @Override
    public void init(FormCheckpointInputDTO data)
    {
        if (data != null)
        {
            // The checkbox is drawn without the blue frame and carries the DTO's footer text as
            // well as its label.
            toggleModel =
                    new FormCheckboxInputFieldModel.FormCheckboxModelBuilder("checkpoint", data.getData(), data.getBinding())
                    .setTitle(data.getLabel())
                    .setFooterText(data.getFooter())
                    .setIsBlueFrame(false)
                    .build();

            rowGroupRows.add(toggleModel);
        }
    }

    @Override
    public Object dependencyResolved(RowGroup dependencyRowGroup, String dependancyCardKey, String dependencyCardData)
    {
        // Reads the checkbox on every call, so dependants follow its current tick state; init must
        // have built the checkbox with non-null data first.
        return toggleModel.isSelected();
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.BALANCE_ADDITIONAL_CHECKPOINT;
    }

    public void setComponentType(CreditSetupComponentType componentType) {
        this.componentType = componentType;
    }

    public CreditSetupComponentType getComponentType() {
        return componentType;
    }

    /**
     * Null until init runs with non-null data.
     */
    public FormCheckboxInputFieldModel getToggleModel() {
        return toggleModel;
    }
}
