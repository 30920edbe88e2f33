/*
 * Builds the summary rows for a deposit product's overdraft protection section. The constructor
 * stores the deposit product before calling initialize, which reads it. A plan row is added only
 * when the stored fee option resolves to a non-empty value. A limit row follows when a limit is
 * present. The init override does nothing, so rows come only from initialize.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.deposit;

import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.norledex.android.mobi.selrora.dtos.ListItemDTO;
import com.norledex.android.mobi.selrora.dtos.ProductSummaryProtectionDTO;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

import java.math.BigDecimal;

public class FormOverdraftProSummaryRowGroup extends BaseSectionSummaryRowGroup<ProductSummaryProtectionDTO> {
    private DepositProductDTO depositProductDTO;

    @Override
    public void init(ProductSummaryProtectionDTO formItemDTO) {

    }

    public FormOverdraftProSummaryRowGroup(ProductSummaryProtectionDTO formItemDTO, DepositProductDTO depositProductDTO) {
        super(formItemDTO);
        // This must be assigned before initialize runs, because initialize reads the fee option
        // and limit from it.
        this.depositProductDTO= depositProductDTO;
        initialize(formItemDTO);
    }

    //Initializes all the row group items must be implemented by the sub classes
    public void initialize(ProductSummaryProtectionDTO formItemDTO) {
        if (formItemDTO.getPlan() != null){
            String previouslySelectedPlanValue = depositProductDTO.getCopsFeeOption();
            if (previouslySelectedPlanValue != null){
                // The stored fee option is an option's item data, and this loop swaps it for that
                // option's display text. If no option matches, the raw stored value is shown
                // instead.
                for (ListItemDTO item : formItemDTO.getPlan().getOptions()){
                    if (item.getItemData().equals(depositProductDTO.getCopsFeeOption())){
                        previouslySelectedPlanValue = item.getListItem();
                        break;
                    }
                }
            }
            // Adding only if the value is present
            if (previouslySelectedPlanValue != null && !previouslySelectedPlanValue.isEmpty()){
                super.init(formItemDTO);

                FormSectionRowModel formSectionRowModel = new FormSectionRowModel.SectionRowModelBuilder()
                        .setLabel(formItemDTO.getPlan().getLabel())
                        .setValue(previouslySelectedPlanValue)
                        .build();
                rowGroupRows.add(formSectionRowModel);

                if (depositProductDTO.getCopsLimit() != null) {
                    try {
                        // A limit that is not a number makes parseDouble throw, and the empty
                        // catch then skips the limit row, leaving only the plan row.
                        double limit = Double.parseDouble(depositProductDTO.getCopsLimit());
                        BigDecimal bd = BigDecimal.valueOf(limit);
                        // ROUND_CEILING rounds upward, so "12.341" becomes 12.35 and "12.3"
                        // becomes 12.30.
                        bd = bd.setScale(2, BigDecimal.ROUND_CEILING);

                        formSectionRowModel = new FormSectionRowModel.SectionRowModelBuilder()
                                .setLabel(formItemDTO.getLimit().getLabel())
                                .setValue("$" + bd.toString())
                                .build();
                        rowGroupRows.add(formSectionRowModel);
                    } catch (NumberFormatException e) {
                    }
                }
            }
        }
    }
}
