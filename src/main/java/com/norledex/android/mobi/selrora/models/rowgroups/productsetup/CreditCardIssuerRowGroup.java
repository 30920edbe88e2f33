/*
 * Builds a picker for choosing a credit card issuer, filling its options from the reference data
 * in OAODataStore, in English or French according to the requestor's locale. init must run before
 * getCcIssuer or updateData, since both use the picker it creates. On each data update the
 * selected value is looked up again in the reference data. The issuer's name and card data are
 * then written into the picker's JSON data beside the selection.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.productsetup;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.dtos.DataCreditCardDTO;
import com.norledex.android.mobi.selrora.dtos.DataDTO;
import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.managers.OAODataStore;
import com.norledex.android.mobi.selrora.models.formmodels.inputs.FormPickerInputFieldModel;
import com.norledex.android.mobi.selrora.models.rowgroups.inputs.BaseInputRowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardIssuerRowGroup extends BaseInputRowGroup<TemplateFormItemDTO>
{
    private FormPickerInputFieldModel ccIssuer;

    public CreditCardIssuerRowGroup(TemplateFormItemDTO data)
    {
        super(data);
    }

    public FormPickerInputFieldModel getCcIssuer() { return ccIssuer; }

    @Override
    public RowGroupType getType()
    {
        return RowGroupType.CREDIT_CARD_ISSUER;
    }

    @Override
    public void init(TemplateFormItemDTO data)
    {
        // The picker binds under creditCardMerchantID, the same key that updateData later writes
        // the card data to.
        final String BASE_BINDING = "creditCardMerchantID";
        FormPickerInputFieldModel.PickerInputFieldModelBuilder ccIssuerBuilder
                = new FormPickerInputFieldModel.PickerInputFieldModelBuilder(BASE_BINDING,
                    data.getData(),
                    data.getBinding())
                .setTitle(data.getLabel())
                .setPickerTitle(data.getLabel());

        ArrayList<DataCreditCardDTO> creditCardIssuerList;

        // Any locale that is not English takes the French list.
        if(SelroRaDelegates.getRequestor().isEnglishLocale())
        {
            creditCardIssuerList = OAODataStore.getInstance().getRefData().getCreditCardIssuerNames();
        }
        else
        {
            creditCardIssuerList = OAODataStore.getInstance().getRefData().getCreditCardIssuerNamesFr();
        }

        ArrayList<DataDTO> pickerOptions = new ArrayList<>();

        // A missing list yields a picker with no options instead of failing.
        if (creditCardIssuerList != null)
        {
            for (DataCreditCardDTO dataCreditCardDTO : creditCardIssuerList)
            {
                String label = dataCreditCardDTO.getCardLabel();
                String value = dataCreditCardDTO.getCardData();
                // Each option shows the card label and stores the card data as its value.
                DataDTO dataDTO = new DataDTO(label, value);
                pickerOptions.add(dataDTO);
            }
        }

        ccIssuer = ccIssuerBuilder.setPickerOptions(pickerOptions).build();
        rowGroupRows.add(ccIssuer);
    }

    @Override
    public void updateData()
    {
        super.updateData();

        // super.updateData runs first; the issuer keys are then put into the picker's JSON, and
        // JSONObject.put replaces any existing entries with those names.
        if(ccIssuer.getData() != null)
        {
            JSONObject jsonObject = ccIssuer.getData();

            // The lookup uses the selected value; when it returns null, the JSON is left
            // untouched.
            DataCreditCardDTO cardIssuerDto = OAODataStore.getInstance().getRefData().getDataCreditCardDTO(ccIssuer.getValue());

            if(cardIssuerDto != null)
            {
                String issuerName = cardIssuerDto.getIssuerName();

                String issuerValue = cardIssuerDto.getCardData();

                try
                {
                    jsonObject.put("creditCardIssuerName", issuerName);

                    jsonObject.put("creditCardMerchantID", issuerValue);
                }
                catch (JSONException jsonException)
                {
                }
            }
        }
    }

}
