/*
 * Builds the single cart header row from a cart header item and also pushes the item's credit and
 * deposit limits into the shared requestor reached through SelroRaDelegates. init builds the
 * header model from the item's data, data array, binding, title and description, plus the
 * requestor's current and original product selections, so the selection should be stored in the
 * requestor before init runs. removeDescription works on that same model, so it needs init to have
 * run first.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.recommendations;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.models.formmodels.recommendations.FormCartHeaderModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormCartHeaderRowGroup extends BaseInputRowGroup<FormCartHeaderDTO>
{
    private FormCartHeaderModel model;

    public FormCartHeaderRowGroup( FormCartHeaderDTO itemDTO )
    {
        super( itemDTO );
    }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.FORM_CART_HEADER;
    }

    @Override
    public void init( FormCartHeaderDTO itemDTO )
    {
        model = new FormCartHeaderModel.ProductCardModelBuilder( "selectedProducts", itemDTO.getData(),
                                                                 itemDTO.getDataArray(), itemDTO.getBinding() )
                .setApplyTitle( itemDTO.getTitle() )
                .setDescription( itemDTO.getDescription() )
                .setSelectedProduct(
                        SelroRaDelegates.getRequestor().getSelectedProducts() )
                .setOriginalProductCodesSelected(
                        SelroRaDelegates.getRequestor().getOriginalProducts() )
                .build();

        // Integer.parseInt throws NumberFormatException when a limit string is null or not a plain
        // integer: "5000" parses, "5,000" does not; the model is already built by then but is not
        // yet added to the rows.
        SelroRaDelegates.getRequestor()
                .setMaxCreditCard( Integer.parseInt( itemDTO.getMaxCredit() ) );
        SelroRaDelegates.getRequestor()
                .setMaxDeposit( Integer.parseInt( itemDTO.getMaxDeposit() ) );

        rowGroupRows.add( model );
    }

    /**
     * Clears the description on the model already added to the rows, so the rendered header loses
     * it too; before init the model is null and this throws NullPointerException.
     */
    public void removeDescription()
    {
          model.setDescription( null );
    }
}
