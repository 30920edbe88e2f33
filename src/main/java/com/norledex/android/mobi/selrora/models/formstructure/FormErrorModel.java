/*
 * Keeps a hidden ERROR row whose map links composite field ids to error containers, and answers
 * three questions about it: which container belongs to an input model, whether that model has any
 * errors, and what the full bulleted message is. Lookups try the model's own composite id, then
 * its mapped ids prefixed with the parent's composite id, then recurse into nested input fields,
 * returning the first hit. Pruning drops entries for models absent from a given list of failed
 * validations. The message builder walks a FormModel in row order, so bullets follow the list
 * order of rows.
 */
package com.norledex.android.mobi.selrora.models.formstructure;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputErrorContainer;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputErrorModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputFieldModel;
import com.norledex.android.mobi.selrora.models.formstructure.forminput.FormInputModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds error containers keyed by the composite id of OABaseModel
 * @see FormRowModel.Types#ERROR
 */

public class FormErrorModel extends FormRowModel {

    /**
     * Shared store read by every lookup and pruned by cleanUpErrorModeForInputModel; callers fill
     * it through getErrorMessageHashMap, which hands out this same map, since nothing in this
     * class adds entries.
     */
    private HashMap<String,FormInputErrorContainer> errorMessageHashMap;

    public FormErrorModel() {
        this.setType(Types.ERROR);
        this.setHidden(true);
        this.errorMessageHashMap = new HashMap<>();
    }

    public HashMap<String, FormInputErrorContainer> getErrorMessageHashMap() {
        return errorMessageHashMap;
    }

    public final FormInputErrorContainer findErrorContainer(FormInputModel model) {
        // An empty key means there is no backing model, which skips both the direct and mapped
        // lookups and goes straight to the nested fields.
        String modelFieldKey = "";
        if(model.getModel() != null){
            modelFieldKey = model.getModel().getCompositeFieldId();
        }

        if(modelFieldKey.length() > 0){
            // A direct hit on the model's own composite id wins over any mapped id or nested
            // field.
            if(errorMessageHashMap.get(modelFieldKey) != null){
                FormInputErrorContainer errorContainer = errorMessageHashMap.get(modelFieldKey);

                return errorContainer;
            } else {
                for(String mappingId :model.getModel().getMappedModelFieldIds()){
                    // Mapped ids are relative to the parent, so each key is the parent's composite
                    // id followed by the mapped id; for example parent "acct" and mapped "zip"
                    // give "acctzip". A parent model is needed whenever mapped ids exist.
                    String compositeKeyMappedId = model.getModel().getParentModel().getCompositeFieldId().concat(mappingId);
                    if(errorMessageHashMap.get(compositeKeyMappedId) != null){
                        FormInputErrorContainer errorContainer = errorMessageHashMap.get(compositeKeyMappedId);
                        return errorContainer;
                    }
                }
            }
        }

        // Reached only when neither the own nor the mapped keys matched; walks each row of nested
        // fields depth-first and returns the first field that has a container.
        for (ArrayList<FormInputFieldModel> arrayList : model.getInputFieldsArray()) {
            for (FormInputFieldModel inputFieldModel : arrayList) {
                FormInputErrorContainer errorContainer = findErrorContainer(inputFieldModel);
                if (errorContainer != null) {
                    return errorContainer;
                }
            }
        }

        // Null means nothing matched at any level.
        return null;
    }

    /**
     * Removes the entry for an input model, and for non-toggle models also its nested fields,
     * whenever that model is not among the invalid models in errorModels; membership is checked by
     * identity, not equals. An empty map makes this a no-op.
     */
    public void cleanUpErrorModeForInputModel(FormInputModel inputModel, ArrayList<FormInputErrorModel> errorModels) {

        if(errorMessageHashMap.size() > 0) {

            // A toggle found in the list returns at once and keeps its entry, and a toggle's
            // nested fields are never examined.
            if(inputModel instanceof FormToggleModel) {
                for(FormInputErrorModel errorModel: errorModels) {
                    if(errorModel.getInvalidFormInputModel() == inputModel) {
                        return;
                    }
                }
                if(inputModel.getModel() != null) {
                    errorMessageHashMap.remove(inputModel.getModel().getCompositeFieldId());
                }
            } else {

                if (inputModel.getModel() != null) {

                    boolean isNotInArray = true;
                    for (FormInputErrorModel errorModel : errorModels) {

                        if (errorModel.getInvalidFormInputModel() == inputModel) {

                            isNotInArray = false;
                            break;
                        }
                    }

                    if (isNotInArray) {
                        if (inputModel.getModel() != null) {
                            errorMessageHashMap.remove(inputModel.getModel().getCompositeFieldId());
                        }
                    }
                }

                // Nested fields are checked one by one, so a field that still fails keeps its
                // entry while its passing siblings lose theirs.
                for (ArrayList<FormInputFieldModel> arrayList : inputModel.getInputFieldsArray()) {
                    for (FormInputFieldModel inputFieldModel : arrayList) {
                        boolean isNotInArray = true;
                        for (FormInputErrorModel errorModel : errorModels) {
                            if (errorModel.getInvalidFormInputModel() == inputFieldModel) {
                                isNotInArray = false;
                                break;
                            }
                        }
                        if (isNotInArray) {
                            if (inputFieldModel.getModel() != null) {
                                errorMessageHashMap.remove(inputFieldModel.getModel().getCompositeFieldId());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True only if the same layered lookup finds a container holding at least one error; an empty
     * container counts as no error.
     */
    public boolean containsErrorForInputModel(FormInputModel inputModel) {
        FormInputErrorContainer errorContainer = findErrorContainer(inputModel);
        return errorContainer != null && errorContainer.getInputErrorModels().size() > 0;
    }

    /**
     * Generate bulleted list of error messages in order of FormModel
     *
     * @param modelList - model list to order the messages according to the model order list.
     * @return bulleted list of messages.
     */
    public String getOrderedFullErrorMessage(FormModel modelList) {
        StringBuilder errorMessageBuilder = new StringBuilder();

        // Shared across all rows, so errors with code "0002" produce a single bullet in the whole
        // message, from whichever row reaches one first.
        boolean hasAddedCardNumber = false;
        for (FormRowModel formRowModel : modelList) {
            if (formRowModel instanceof FormInputModel) {
                FormInputModel inputModel = (FormInputModel) formRowModel;

                ArrayList<String> modelsInInput = new ArrayList<>();
                // Mapped ids are used as given here, without the parent prefix that
                // findErrorContainer adds.
                if(inputModel.getModel() != null){
                    modelsInInput.add(inputModel.getModel().getCompositeFieldId());
                }
                if (inputModel.getMappedModelFieldIds().size() > 0) {
                    modelsInInput.addAll(inputModel.getMappedModelFieldIds());
                }
                for(String modelID: modelsInInput) {
                    // Skips null or empty ids and ids that have no container.
                    if (!TextUtils.isEmpty(modelID)&& errorMessageHashMap.get(modelID) != null) {
                        for (FormInputErrorModel errorModel : errorMessageHashMap.get(modelID).getInputErrorModels()) {
                            if (errorModel.getErrorCode().equals("0002")) {
                                if (!hasAddedCardNumber) {
                                    hasAddedCardNumber = true;
                                    errorMessageBuilder.append("\u2022 ").append(errorModel.getErrorMessage()).append("\n");
                                }
                            } else {
                                errorMessageBuilder.append("\u2022 ").append(errorModel.getErrorMessage()).append("\n");
                            }
                        }
                    }
                }

                // Nested fields go through findErrorContainer, so a field without its own entry
                // can still pick one up from its mapped ids or deeper fields.
                for (ArrayList<FormInputFieldModel> arrayList : inputModel.getInputFieldsArray()) {
                    for (FormInputFieldModel inputFieldModel : arrayList) {
                        FormInputErrorContainer errorContainer = findErrorContainer(inputFieldModel);
                        if (errorContainer != null) {
                            for (FormInputErrorModel errorModel : errorContainer.getInputErrorModels()) {
                                if (errorModel.getErrorCode().equals("0002")) {
                                    if (!hasAddedCardNumber) {
                                        hasAddedCardNumber = true;
                                        errorMessageBuilder.append("\u2022 ").append(errorModel.getErrorMessage()).append("\n");
                                    }
                                } else {
                                    errorMessageBuilder.append("\u2022 ").append(errorModel.getErrorMessage()).append("\n");
                                }
                            }
                        }
                    }
                }
            }
        }

        // Remove trailing new line.
        if (errorMessageBuilder.length() > 0) {
            // Every bullet ends in "\n", so dropping the last character removes exactly that; for
            // example errors "A" and "B" give "• A\n• B".
            return errorMessageBuilder.toString().substring(0, errorMessageBuilder.toString().length() - 1);
        }
        // With no errors this is the empty string.
        return errorMessageBuilder.toString();
    }
}
