/*
 * Holds a single error row whose content is set after construction, either as a list of binding
 * and message pairs or as a single message. The list-form flag on the model records which of the
 * two setters ran last. The group reports itself visible only when there is content to show and
 * its visible flag is set. Every accessor except isVisible uses errorModel, so init must have run
 * first.
 */
package com.norledex.android.mobi.selrora.models.rowgroups.errors;

import android.text.TextUtils;

import com.norledex.android.mobi.selrora.dtos.TemplateFormItemDTO;
import com.norledex.android.mobi.selrora.models.formmodels.errors.BindingMessagePair;
import com.norledex.android.mobi.selrora.models.formmodels.errors.FormErrorModel;
import com.norledex.android.mobi.selrora.models.rowgroups.RowGroup;
import com.norledex.android.mobi.selrora.types.RowGroupType;

import java.util.ArrayList;
import java.util.List;

public class FormErrorRowGroup extends RowGroup<TemplateFormItemDTO> {
    private FormErrorModel errorModel;

    public FormErrorRowGroup(TemplateFormItemDTO formItemDTO) {
        super(formItemDTO);
    }

    @Override
    public void init(TemplateFormItemDTO formItemDTO) {
        setVisible(false);
        // The model starts with an empty list rather than null, so getErrors returns an empty list
        // until setErrors is called.
        errorModel = new FormErrorModel.ErrorModelBuilder().setErrorList(new ArrayList<BindingMessagePair>()).build();
        rowGroupRows.add(errorModel);
    }

    @Override
    public boolean isVisible() {
        boolean hasErrors = false;
        if (errorModel != null) {
            // Visibility needs both content and the visible flag; an empty list with an empty
            // message gives false even when the flag is set.
            hasErrors = errorModel.getErrorList() != null && !errorModel.getErrorList().isEmpty();
            boolean hasMessage = !TextUtils.isEmpty(errorModel.getErrorMessage());
            return (hasErrors || hasMessage) && visible;
        }
        // Before init has built the model, the group is always reported hidden.
        return false;
    }

    @Override
    public RowGroupType getType() {
        return RowGroupType.ERROR;
    }

    public List<BindingMessagePair> getErrors() {
        return errorModel.getErrorList();
    }

    public boolean isErrorInListForm() {
        return errorModel.isErrorInListForm();
    }

    public void setErrorMessage(String errorMessage) {
        // Switching to message form leaves any earlier error list in place, so isVisible can still
        // be true because of that list.
        errorModel.setIsErrorInListForm(false);
        errorModel.setErrorMessage(errorMessage);
    }

    public void setErrors(List<BindingMessagePair> errors) {
        errorModel.setErrorList(errors);
        errorModel.setIsErrorInListForm(true);
    }
    public void setFormErrorType(FormErrorModel.FormErrorType formErrorType) {
        errorModel.setFormErrorType(formErrorType);
    }
}
