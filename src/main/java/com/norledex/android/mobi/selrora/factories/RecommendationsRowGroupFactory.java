/*
 * Builds the ordered list of row groups for a recommendations form by walking the template's
 * fields and turning each recognised field type into one or more row groups. Before any field is
 * read, the requestor reached through SelroRaDelegates is cleared of recommended products and
 * initialized with the product response's info, so everything built afterwards sees that state.
 * The cart header field is remembered and passed to the products row groups, so its position in
 * the template matters. The products field also sets the message codes used by the
 * too-many-credit-cards and too-many-accounts exceptions.
 */
package com.norledex.android.mobi.selrora.factories;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.FormBusinessInformationDTO;
import com.norledex.android.mobi.selrora.dtos.FormCartHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormHeaderDTO;
import com.norledex.android.mobi.selrora.dtos.FormProductsDTO;
import com.norledex.android.mobi.selrora.dtos.FormProgressBarDTO;
import com.norledex.android.mobi.selrora.dtos.FormTrademarksDisclaimerDTO;
import com.norledex.android.mobi.selrora.dtos.OAMetaTemplateDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.exceptions.TooManyAccountsException;
import com.norledex.android.mobi.selrora.exceptions.TooManyCreditCardsException;
import com.norledex.android.mobi.selrora.models.rowgroups.FormHeaderRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormProgressBarRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.FormTrademarksDisclaimerRowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.business_information.InitBusinessInformationInputRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.InitFormCartHeaderRowGroups;
import com.norledex.android.mobi.selrora.models.rowgroups.recommendations.InitFormProductsRowGroups;
import com.norledex.android.mobi.selrora.types.RowGroupType;
import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;

import java.util.ArrayList;

public class RecommendationsRowGroupFactory
{
    /**
     * Entry point for conversion of TemplateFormItemDTO's to RowGroup's.
     *  Types that are not handled are skipped.
     * @param responseDTO The template whose fields are converted
     * @param oaProductResponseDTO The product response holding the info
     * @return Collection of RowGroup
     *
     */
    public static ArrayList<RowGroup<?>> create(OAMetaTemplateDTO responseDTO, OAProductResponseDTO oaProductResponseDTO)
    {
        // Row groups keep the order of the template fields; one field may add none, one or several
        // of them.
        ArrayList<RowGroup<?>> rowGroups = new ArrayList<>();
        // The product response must be non-null since getInfo is called on it unconditionally, but
        // the info it returns may be null.
        OAProductResponseDTO.OAInfo info = oaProductResponseDTO.getInfo();
        FormCartHeaderDTO cartHeaderDTO = null;
        // Clearing comes before initialize so products recommended by an earlier call do not carry
        // over into this one.
        SelroRaDelegates.getRequestor().clearRecommendedProducts();
        SelroRaDelegates.getRequestor().initialize(info);

        // With a null template the requestor is still reset and initialized, and an empty list is
        // returned.
        if (responseDTO != null ) {
            for (TemplateFormItemDTO templateFormItemDTO : responseDTO.getFields()) {
                switch (RowGroupType.getType(templateFormItemDTO.getType())) {
                    case FORM_PROGRESS_BAR :
                        rowGroups.add(new FormProgressBarRowGroup((FormProgressBarDTO) templateFormItemDTO));
                        break;
                    case FORM_HEADER_GENERIC :
                        rowGroups.add(new FormHeaderRowGroup((FormHeaderDTO) templateFormItemDTO));
                        break;
                    case FORM_CART_HEADER :
                        // The cart header stays null until this case runs, so a products field
                        // placed before the cart header field receives null here.
                        cartHeaderDTO = (FormCartHeaderDTO)templateFormItemDTO;
                        rowGroups.addAll(new InitFormCartHeaderRowGroups(cartHeaderDTO));
                        break;
                    case FORM_PRODUCTS :
                        FormProductsDTO formProductsDTO = (FormProductsDTO) templateFormItemDTO;
                        // The products are added only when the response carries info, like the
                        // disclaimer case below.
                        if (info != null) {
                            rowGroups.addAll(new InitFormProductsRowGroups(formProductsDTO, info.getAvailableProducts(), cartHeaderDTO));
                        }
                        // The codes are set through static setters even when info is null and no
                        // product rows were added; a second products field would overwrite them.
                        TooManyCreditCardsException.setCode(formProductsDTO.getMaxCreditCardsMessageCode());
                        TooManyAccountsException.setCode(formProductsDTO.getMaxDepositMessageCode());
                        break;
                    case FORM_TRADEMARK_DISCLAIMER :
                        // The same null check as for the products, with the info read again from
                        // the response.
                        if (oaProductResponseDTO.getInfo() != null ) {
                            rowGroups.add(new FormTrademarksDisclaimerRowGroup((FormTrademarksDisclaimerDTO) templateFormItemDTO, oaProductResponseDTO.getInfo()));
                        }
                        break;
                    case BUSINESS_INFORMATION :
                        FormBusinessInformationDTO formBusinessInformationDTO = (FormBusinessInformationDTO) templateFormItemDTO;
                        rowGroups.addAll(new InitBusinessInformationInputRowGroups(formBusinessInformationDTO));
                        break;
                }
            }
        }
        return rowGroups;
    }
}
