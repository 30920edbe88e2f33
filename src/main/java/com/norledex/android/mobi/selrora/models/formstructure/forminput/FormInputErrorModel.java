/*
 * Plain mutable holder for one validation result: whether it passed, its error code and message,
 * and the input model it belongs to.
 */
package com.norledex.android.mobi.selrora.models.formstructure.forminput;

public class FormInputErrorModel {

    /**
     * Defaults to false, so a new instance counts as failed until setIsValid(true) is called;
     * field validation collects any result whose flag is false.
     */
    public boolean valid;

    public String errorCode;

    public String errorMessage;

    public FormInputModel invalidFormInputModel;

    public FormInputErrorModel() {
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public FormInputModel getInvalidFormInputModel() {
        return invalidFormInputModel;
    }

    public boolean isValid() {
        return valid;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setInvalidFormInputModel(FormInputModel invalidFormInputModel) {
        this.invalidFormInputModel = invalidFormInputModel;
    }

    public void setIsValid(boolean valid) {
        this.valid = valid;
    }
}
