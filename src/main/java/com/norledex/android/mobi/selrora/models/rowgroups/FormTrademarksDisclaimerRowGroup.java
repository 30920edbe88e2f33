/*
 * Builds the rows of a trademarks-and-disclaimer block in a fixed order: a divider, one link row
 * per non-null product feature link from the header, an optional consent policy link, an optional
 * disclaimer row from the product info and, last, the trademarks link. The rows are appended to
 * the inherited list in that order, and getRowGroupRows returns them in that order. A relative
 * content URL is made absolute with the requestor's e-banking base URL plus a locale query picked
 * by its French-locale flag.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormTmxConsentDTO;
import com.norledex.android.mobi.selrora.dtos.FormTrademarksDisclaimerDTO;
import com.norledex.android.mobi.selrora.dtos.UrlLinkDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormDisclaimerModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormDividerModel;
import com.norledex.android.mobi.selrora.models.formmodels.FormTrademarksModel;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class FormTrademarksDisclaimerRowGroup extends RowGroup<FormTrademarksDisclaimerDTO> {

    private OAProductResponseDTO.OAInfo infoDTO;
    private FormTmxConsentDTO formTmxConsentDTO;
    private FormHeaderDTO formHeaderDTO;

    /**
     * The two-argument form passes null consent and header. The result then holds only the
     * divider, an optional disclaimer row and the trademarks link.
     */
    public FormTrademarksDisclaimerRowGroup(FormTrademarksDisclaimerDTO formItemDTO, OAProductResponseDTO.OAInfo infoDTO) {
        this(formItemDTO, infoDTO, null, null);
    }

    public FormTrademarksDisclaimerRowGroup(FormTrademarksDisclaimerDTO formItemDTO,
                                            OAProductResponseDTO.OAInfo infoDTO,
                                            FormTmxConsentDTO tmxConsentDTO,
                                            FormHeaderDTO headerDTO) {
        super(formItemDTO);
                this.infoDTO = infoDTO;
                this.formTmxConsentDTO = tmxConsentDTO;
                this.formHeaderDTO = headerDTO;

                //Divider
                FormDividerModel dividerModel = new FormDividerModel.FormDividerModelBuilder()
                        .build();
                // The divider is always the first row, whatever the other inputs are.
                rowGroupRows.add(dividerModel);

                if(formHeaderDTO!=null && formHeaderDTO.getProductFeatures()!=null){
                    ArrayList<UrlLinkDTO> links = formHeaderDTO.getProductFeatures().getLinks();

                    if(links!=null){
                        // Null entries are skipped. Each remaining link gives one row whose label
                        // and content description are both the link label and whose download URL
                        // is the link URL.
                        for(UrlLinkDTO link:links){
                            if(link!=null){
                                //Product feature link
                                FormTrademarksModel.TrademarksModelBuilder userAgreementModelLinkBuilder = new FormTrademarksModel.TrademarksModelBuilder();
                                userAgreementModelLinkBuilder.setContentdescription(link.getLabel());
                                userAgreementModelLinkBuilder.setLabel(link.getLabel());
                                userAgreementModelLinkBuilder.setDownloadUrl(link.getUrl());
                                FormTrademarksModel userAgreementLinkModel = userAgreementModelLinkBuilder.build();
                                rowGroupRows.add(userAgreementLinkModel);
                            }
                        }
                    }
                }
                if(formTmxConsentDTO!=null){
                    //TMX consent policy link
                    FormTrademarksModel.TrademarksModelBuilder tmxAgreementModelLinkBuilder = new FormTrademarksModel.TrademarksModelBuilder();
                    // The consent text is always the content description, but label and download
                    // URL are set only when a policy link exists. A consent without a link gives a
                    // row with neither set.
                    tmxAgreementModelLinkBuilder.setContentdescription(formTmxConsentDTO.getText());

                    if(formTmxConsentDTO.getPolicyLink()!=null){
                        tmxAgreementModelLinkBuilder.setLabel(formTmxConsentDTO.getPolicyLink().getText());
                        tmxAgreementModelLinkBuilder.setDownloadUrl(formTmxConsentDTO.getPolicyLink().getUrl());
                    }

                    FormTrademarksModel tmxModel = tmxAgreementModelLinkBuilder.build();
                    rowGroupRows.add(tmxModel);
                }


                // This row is added only when the product info reports disclaimers, and its title
                // comes from the form item label.
                if(infoDTO!=null && infoDTO.hasDisclaimers()){
                    //Disclaimer
                    FormDisclaimerModel.DisclaimerModelBuilder disclaimerModelBuilder = new FormDisclaimerModel.DisclaimerModelBuilder().
                            setTitle(formItemDTO.getLabel()).
                            setDisclaimerProducts(infoDTO.getDisclaimers());
                    FormDisclaimerModel disclaimerModel = disclaimerModelBuilder.build();
                    rowGroupRows.add(disclaimerModel);
                }
                //Trademarks and Disclaimer link
                FormTrademarksModel.TrademarksModelBuilder trademarksModelBuilder = new FormTrademarksModel.TrademarksModelBuilder();
                // The content description comes from the accessibility link hint, with each nested
                // level checked for null. Any missing level falls back to an empty string.
                if(formItemDTO.getAccessibility()!=null && formItemDTO.getAccessibility().getAccessibilityLink()!=null && formItemDTO.getAccessibility().getAccessibilityLink().getHint()!=null){
                    trademarksModelBuilder.setContentdescription(formItemDTO.getAccessibility().getAccessibilityLink().getHint());
                }else{
                    trademarksModelBuilder.setContentdescription("");
                }

                // Without a link object no trademarks row is added at all. With one, label and
                // title both take the link label.
                if(formItemDTO.getLink()!=null){
                    trademarksModelBuilder.setLabel(formItemDTO.getLink().getLabel()).setTitle(formItemDTO.getLink().getLabel());
                    // A null or empty content URL leaves the download and content URLs unset on
                    // the row.
                    if(formItemDTO.getLink().getContentUrl()!=null && !formItemDTO.getLink().getContentUrl().isEmpty()){
                        String eBankingBaseUrl =
                                SelroRaDelegates.getRequestor().getEBankingBaseUrl();
                        String contentUrl = formItemDTO.getLink().getContentUrl();
                        String downloadUrl = formItemDTO.getLink().getContentUrl();
                        // A URL containing "://" is taken as absolute and used as is. Otherwise
                        // the base URL is prefixed and a locale query appended, so a path like
                        // legal/tm becomes base + legal/tm?locale=fr&... when the French flag is
                        // set and base + legal/tm?locale=en&... otherwise.
                        if(!contentUrl.contains("://")){
                            downloadUrl = eBankingBaseUrl + downloadUrl;
                            if(!SelroRaDelegates.getRequestor().isFrenchLocale()){
                                downloadUrl = downloadUrl + "?locale=en&productName=Trademarks%20and%20Disclaimer&accessible=true";
                            }else{
                                downloadUrl = downloadUrl + "?locale=fr&productName=Trademarks%20and%20Disclaimer&accessible=true";
                            }
                        }
                        trademarksModelBuilder.setDownloadUrl(downloadUrl)
                                .setContentUrl(downloadUrl);
                    }
                    FormTrademarksModel trademarksModel = trademarksModelBuilder.build();
                    rowGroupRows.add(trademarksModel);
                }
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_TRADEMARK_DISCLAIMER;
    }

    /**
     * This is left empty because the superclass constructor calls it before this class's fields
     * are assigned. The rows are built in the constructor body instead.
     */
    @Override
    public void init(FormTrademarksDisclaimerDTO dto) {

    }
}
