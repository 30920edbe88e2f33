/*
 * Wraps a form item's link in a single URL link row, resolving its content URL the same way as the
 * trademarks block. A URL containing "://" passes unchanged; otherwise the requestor's base URL is
 * prefixed and an en or fr locale query appended.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormTrademarksDisclaimerDTO;
import com.norledex.android.mobi.selrora.models.formmodels.URLLinkModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormURLLinkRowGroup extends RowGroup<FormTrademarksDisclaimerDTO> {
    /**
     * This field has no initializer, so the value set while init runs from the superclass
     * constructor is kept. An initializer would run afterwards and reset it.
     */
    URLLinkModel urlLinkModel;
    public FormURLLinkRowGroup(FormTrademarksDisclaimerDTO formItemDTO){super(formItemDTO);}

    @Override
    public RowGroupType getType() {
        return RowGroupType.URL_LINK;
    }

    @Override
    public void init(FormTrademarksDisclaimerDTO dto) {
        if(dto!=null){
            String eBankingBaseUrl =
                    SelroRaDelegates.getRequestor().getEBankingBaseUrl();
            String contentUrl = dto.getLink().getContentUrl();
            String downloadUrl = dto.getLink().getContentUrl();
            if(!contentUrl.contains("://")){
                downloadUrl = eBankingBaseUrl + downloadUrl;
                if(!SelroRaDelegates.getRequestor().isFrenchLocale()){
                    downloadUrl = downloadUrl + "?locale=en&productName=Trademarks%20and%20Disclaimer&accessible=true";
                }else{
                    downloadUrl = downloadUrl + "?locale=fr&productName=Trademarks%20and%20Disclaimer&accessible=true";
                }
            }


            urlLinkModel = new URLLinkModel.LinkModelBuilder().setLinkText(dto.getLink().getLabel()).setUrl(downloadUrl).build();
        }
        rowGroupRows.add(urlLinkModel);
    }
}
