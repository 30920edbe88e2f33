/*
 * Form row that carries validation errors as binding/message pairs plus a free-form message,
 * reported as the ERROR row type. ErrorModelBuilder supplies the list, the message and the
 * list-form flag; the error type is not on the builder, so it starts as DEFAULT until
 * setFormErrorType changes it. getErrorListString turns the pairs into one markup string of unique
 * bulleted messages.
 */
package com.norledex.android.mobi.selrora.models.formmodels.errors;

import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.ArrayList;
import java.util.List;

public class FormErrorModel extends FormRowModelOAO {

    private List<BindingMessagePair> errorList;

    private String errorMessage;

    private FormErrorType formErrorType = FormErrorType.DEFAULT;

    /**
     * Defaults to true both here and in the builder, so a model built without setIsErrorInListForm
     * reports list form.
     */
    private boolean isErrorInListForm = true;

    public enum FormErrorType {
        DEFAULT, TEST1, PRODUCT_RECOMMENDATION_DECLINED, PRODUCT_ELIGIBLE_BUNDLE
    }

    public FormErrorModel(ErrorModelBuilder builder) {
        super(builder);
        this.errorList = builder.errorList;
        this.errorMessage = builder.errorMessage;
        this.isErrorInListForm = builder.isErrorInListForm;
    }

    public List<BindingMessagePair> getErrorList() {
        return errorList;
    }

    /**
     * Returns an empty string for a null or empty list. Messages are deduplicated in first-seen
     * order, each prefixed with a bullet, and joined by "<br />" with no separator after the last
     * one; for messages A, B, A the result is "• A<br />• B".
     */
    public String getErrorListString() {
        String errorListString = "";

        if (errorList != null && errorList.size() > 0) {

            // Bindings play no part here, so two pairs with different bindings but the same
            // message produce a single bullet.
            ArrayList<String> uniqueErrorList = new ArrayList();

            for (BindingMessagePair bindingMessagePair : errorList) {
                String errorMessage = bindingMessagePair.getMessage();
                if (!uniqueErrorList.contains(errorMessage)) {
                    uniqueErrorList.add(errorMessage);
                }
            }

            int index = 0;
            for (String uniqueError : uniqueErrorList) {
                errorListString += "\u2022 " + uniqueError;
                // With three unique messages, separators are added after indexes 0 and 1 only,
                // since size minus one is 2.
                if ((uniqueErrorList.size() - 1) > index) {
                    errorListString += "<br />";
                }
                index++;
            }
        }

        return errorListString;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public FormErrorType getFormErrorType() {
        return formErrorType;
    }

    @Override
    public FormRowType getFormRowType() {
        return FormRowType.ERROR;
    }

    public boolean isErrorInListForm() {
        return isErrorInListForm;
    }

    public void setErrorList(List<BindingMessagePair> errorList) {
        this.errorList = errorList;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    public void setFormErrorType(FormErrorType formErrorType) {
        this.formErrorType = formErrorType;
    }

    public void setIsErrorInListForm(boolean errorInListForm) {
        this.isErrorInListForm = errorInListForm;
    }

    public static class ErrorModelBuilder extends FormRowModelBuilder<FormErrorModel, ErrorModelBuilder> {

        private List<BindingMessagePair> errorList;

        private String errorMessage;

        private boolean isErrorInListForm = true;

        @Override
        public FormErrorModel build() {
            return new FormErrorModel(this);
        }

        public ErrorModelBuilder setErrorList(List<BindingMessagePair> errorList) {
            this.errorList = errorList;
            return this;
        }

        public ErrorModelBuilder setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public ErrorModelBuilder setIsErrorInListForm(boolean isErrorInListForm) {
            this.isErrorInListForm = isErrorInListForm;
            return this;
        }

    }

}
