/*
 * Shows an add-another button for repeatable credit setup entries such as balance transfers or
 * additional cardholders. The entry's position comes from the last character of its binding.
 * dependencyResolved answers true only when the button is checked and another entry still fits
 * under the requestor's limit for the current component type.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormAddAnotherButtonModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.CreditSetupComponentType;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormAddAnotherButtonRowGroup extends RowGroup<TemplateFormItemDTO>
{
    private FormAddAnotherButtonModel addAnotherButtonModel;

    /**
     * Defaults to balance transfers; setComponentType changes which requestor limit
     * dependencyResolved reads.
     */
    private CreditSetupComponentType componentType = CreditSetupComponentType.BALANCE_TRANSFER;

    private String bindingString;

    public FormAddAnotherButtonRowGroup(TemplateFormItemDTO data)
    {
        super(data);
    }

    @Override
    public void init(TemplateFormItemDTO data)
    {
        if(data != null)
        {
            // Kept for dependencyResolved, which parses the entry index from its last character.
            bindingString = data.getBinding();

            addAnotherButtonModel = new FormAddAnotherButtonModel.ButtonModelBuilder()
                    .setButtonLabel(data.getLabel())
                    .setChecked(false)
                    .build();

            rowGroupRows.add(addAnotherButtonModel);
        }
    }

    @Override
    public Object dependencyResolved(RowGroup dependencyRowGroup, String dependencyCardKey, String dependencyCardData)
    {
        int limit;

        switch (componentType)
        {
            case BALANCE_TRANSFER:
                limit = SelroRaDelegates.getRequestor().getNumberOfBalanceTransfers();
                break;

            case ADDITIONAL_CARDHOLDER:
                limit = SelroRaDelegates.getRequestor().getNumberOfAdditionalCardholders();
                break;

            // Any other type uses a limit of 1, so limit - 2 is -1 and the answer is always false.
            default:
                limit = 1;
        }

        // The last character of the binding is the index of this entry
        String numericBinding = bindingString.substring(bindingString.length() - 1, bindingString.length());
        // Only one character is parsed, and a final character that is not a digit makes parseInt
        // throw NumberFormatException.
        int numericVal = Integer.parseInt(numericBinding);

        // Indexes are zero-based: with a limit of 3, checked entries ending in 0 and 1 return true
        // and entry 2 returns false, so at most three entries are opened.
        return ((addAnotherButtonModel.isChecked() && (numericVal <= (limit - 2))));
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_ADD_ANOTHER_BUTTON;
    }

    public void setChecked(boolean bool) {
       addAnotherButtonModel.setChecked(bool);
    }

    public void setComponentType(CreditSetupComponentType componentType) {
        this.componentType = componentType;
    }

    public CreditSetupComponentType getComponentType() {
        return componentType;
    }
}
