/*
 * Builds the payment protection summary for a credit product. If the section defines a plan and
 * the product has a payment protector value, one row pairing the plan label with that value is
 * appended to rowGroupRows. Otherwise the section's title row is removed, so the section is not
 * left showing no content.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsummary.credit;

import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.ProductSummaryProtectionDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionRowModel;
import com.norledex.android.mobi.selrora.models.formmodels.productsummary.FormSectionTitleModel;
import com.norledex.android.mobi.selrora.models.rowgroups.productsummary.BaseSectionSummaryRowGroup;

import java.util.Iterator;

public class FormPayProSummaryRowGroup  extends BaseSectionSummaryRowGroup<ProductSummaryProtectionDTO> {

    private CreditProductDTO creditProductDTO;

    /**
     * Initialize the row group
     *
     * @param sectionRowDTO
     */
    @Override
    public void init(ProductSummaryProtectionDTO sectionRowDTO) {
        super.init(sectionRowDTO);
    }

    /**
     * initialize runs only after creditProductDTO is assigned, because it dereferences it. Both
     * arguments must be non-null, since neither is checked.
     */
    public FormPayProSummaryRowGroup(ProductSummaryProtectionDTO sectionRowDTO, CreditProductDTO creditProductDTO) {
        super(sectionRowDTO);
        this.creditProductDTO = creditProductDTO;
        initialize(sectionRowDTO);
    }

    public void initialize(ProductSummaryProtectionDTO sectionRowDTO){

        if(sectionRowDTO.getPlan()!= null && creditProductDTO.getPaymentProtector() != null){
                FormSectionRowModel m1 = new FormSectionRowModel.SectionRowModelBuilder()
                        .setLabel(sectionRowDTO.getPlan().getLabel())
                        .setValue(creditProductDTO.getPaymentProtector()).build();
                rowGroupRows.add(m1);
        }else{
            //Remove Header
            for (Iterator<? extends FormRowModelOAO> it = this.rowGroupRows.iterator(); it.hasNext(); ) {
                FormRowModelOAO formRowModelOAO = it.next();
                if( formRowModelOAO instanceof FormSectionTitleModel && formRowModelOAO.getTitle().equals(sectionRowDTO.getLabel())){
                    it.remove();
                }
            }
        }
    }
}
