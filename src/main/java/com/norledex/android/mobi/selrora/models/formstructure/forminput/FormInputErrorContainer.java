/*
 * Collects validation errors in insertion order; the map records, per error code, the input model
 * of the latest accepted error.
 */
package com.norledex.android.mobi.selrora.models.formstructure.forminput;

import java.util.ArrayList;
import java.util.HashMap;

public class FormInputErrorContainer {


    public final ArrayList<FormInputErrorModel> errorModels;

    public final HashMap<String, FormInputModel> errorModelsByCode;

    public FormInputErrorContainer() {
        errorModels = new ArrayList<>();
        errorModelsByCode = new HashMap<>();
    }


    public void addInputModelError(FormInputErrorModel errorModel) {
        // Identity check: the same code with the same model is skipped, while the same code on
        // another model is added and overwrites the map entry.
        if (errorModelsByCode.get(errorModel.getErrorCode()) == errorModel.getInvalidFormInputModel()) {
            return;
        }
        errorModels.add(errorModel);
        errorModelsByCode.put(errorModel.getErrorCode(), errorModel.getInvalidFormInputModel());
    }

    public ArrayList<FormInputErrorModel> getInputErrorModels() {
        return errorModels;
    }

}
