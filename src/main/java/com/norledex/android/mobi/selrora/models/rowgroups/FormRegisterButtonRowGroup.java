/*
 * Builds a register button row whose label depends on product info. init labels the button with
 * the done label. The constructor then reads an "info" binding from the DTO attributes and, when
 * one is present, resolves it against the product infos to set registrationAllowed and choose
 * between the register label and the done label.
 */
package com.norledex.android.mobi.selrora.models.rowgroups;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.ProductInfoDTO;
import com.norledex.android.mobi.selrora.dtos.RegisterButtonDTO;
import com.norledex.android.mobi.selrora.models.formmodels.FormRegisterButtonModelOAO;
import com.norledex.android.mobi.selrora.parser.OAODataBinder;
import com.norledex.android.mobi.selrora.types.RowGroupType;

public class FormRegisterButtonRowGroup extends RowGroup<RegisterButtonDTO> {

    final String LOG_TAG = getClass().getSimpleName();
    FormRegisterButtonModelOAO formRegisterButtonModelOAO;
    /**
     * Stays false when the binding is null or empty, in which case the done label set by init is
     * kept.
     */
    private boolean registrationAllowed = false;

    @Override
    public void init(RegisterButtonDTO registerButtonDTO) {
        if (null != registerButtonDTO) {
            formRegisterButtonModelOAO = new FormRegisterButtonModelOAO.ButtonModelBuilder()
                    .setButtonLabel(registerButtonDTO.getDoneLabel())
                    .build();
            rowGroupRows.add(formRegisterButtonModelOAO);
        } else {
            Log.d(LOG_TAG, "RegisterButtonDTO was null");
        }
    }

    public FormRegisterButtonRowGroup(RegisterButtonDTO data, final ProductInfoDTO productInfoDTO) {
        super(data);

        // data and its attributes must be non-null here, unlike init, which accepts a null DTO.
        final String infoBinding = data.getAttributes().optString("info");
        // init() has no access to the product info, so the button label
        // is chosen here from the "info" binding.

        if (infoBinding != null && !infoBinding.isEmpty()) {
            // productInfoDTO must be non-null whenever a binding exists, and
            // formRegisterButtonModelOAO must already have been built by init.
            this.registrationAllowed = OAODataBinder.getBooleanFromBinding(infoBinding, productInfoDTO.getInfos());
            if (this.registrationAllowed) {
                formRegisterButtonModelOAO.setButtonLabel(data.getRegisterLabel());
            } else {
                formRegisterButtonModelOAO.setButtonLabel(data.getDoneLabel());
            }
        }



    }

    public boolean getRegistationAllowed() {
        return registrationAllowed;
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.FORM_REGISTER_BUTTON;
    }

}
