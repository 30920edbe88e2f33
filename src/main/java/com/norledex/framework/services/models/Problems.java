package com.norledex.framework.services.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Model used for Problems
 **/
public class Problems implements Serializable{
    /**
     * The overall code is optional; getCode falls back to the first model's code when it is null.
     */
    private String code;
    private Meta meta;
    private ArrayList<ErrorModel> models;

    public Problems(){
        this.models = new ArrayList<>();
    }

    /**
     * Provides a ErrorModel object
     * @return a ErrorModel object
     */
    public ErrorModel getModel() {
        // Returns the first error model, or null when the list is null or empty.
        if(models != null && models.size()>0){
            return models.get(0);
        }
        return null;
    }

    /**
     * This constructor leaves models null, unlike the no-argument one, so methods that iterate
     * models must allow for a null list.
     */
    public Problems(String code){
        this.code = code;
    }

    /**
     * Provides a ErrorModel object based on a given error code string
     * @param errCode the error code string
     * @return a ErrorModel object which has the error code
     */
    public ErrorModel getModel(String errCode) {
        // Returns null when models is null, and calls equals on each model's code, so a null
        // model code throws.
        if (models == null) {
            return null;
        }
        for (ErrorModel model : models) {
            if (model.getCode().equals(errCode)) {
                return model;
            }
        }
        return null;
    }

    /**
     * Provides an Array[String] of all the error codes found
     * @return an Array[String] of all the error codes found
     */
    public String[] generateErrorCodeArray(){
        // The top-level code, when present, comes first, followed by each model's code in list
        // order; model codes may be null and are added as is.
        ArrayList<String> errors = new ArrayList<>();
        if (code != null) {
            errors.add(code);
        }
        if(models != null && !models.isEmpty()){
            for (ErrorModel model : models) {
                errors.add(model.getCode());
            }
        }
        String[] errorArray = new String[errors.size()];
        errors.toArray(errorArray);
        return errorArray;
    }

    /**
     * Provides an ArrayList of all of the error codes found
     * @return an ArrayList of all of the error codes found
     */
    public ArrayList<String> generateErrorCodeList(){
        ArrayList<String> errors = new ArrayList<>();

        if(code != null){
            errors.add(code);
        }

        if(models != null && !models.isEmpty()){
            for(ErrorModel model : models){
                errors.add(model.getCode());
            }
        }

        return errors;
    }

    /**
     * Provides a String error code
     * @return the code, else the code of the first ErrorModel, else "-"
     */
    public String getCode(){
        // Side effect: when there is no code and no models, "-" is stored in code, so later calls
        // and hasProblems see a non-null code.
        if(this.code == null){
            if(models==null || models.size() <= 0){
                this.code="-";
            }else {
                // Falls back to the first model's code without storing it, so a later setModels
                // changes what is returned.
                return models.get(0).getCode();
            }
        }

        return code;
    }

    /**
     * Provides a Meta object
     * @return a Meta object
     */
    public Meta getMeta() {
        return meta;
    }

    /**
     * Provides the ArrayList of ErrorModels
     * @return the ArrayList of ErrorModels
     */
    public ArrayList<ErrorModel> getModels(){
        // Lazily replaces a null list so callers always get a non-null list; hence the null checks
        // that follow always pass.
        if (models == null){
            models = new ArrayList<>();
        }

        return models;
    }

    /**
     * Provides {@code true} if it contains an error with the given code, {@code false} otherwise
     * @param code the code to match
     * @return {@code true} if it contains an error with the given code, {@code false} otherwise
     */
    public boolean hasErrorCode(String code){
        // The code argument must not be null. The top-level code is checked before any model code.
        if(code.equals(this.code)) return true;
        else if(getModels() != null){
            for(ErrorModel em : getModels()){
                if(code.equals(em.getCode()))
                    return true;
            }
        }

        return false;
    }

    /**
     * Provides {@code true} if it contains an error with the given field, {@code false} otherwise
     * @param field the error field to find
     * @return {@code true} if it contains an error with the given field, {@code false} otherwise
     */
    public boolean hasErrorField(String field){
        if(getModels() != null){
            for(ErrorModel em : getModels()){
                if(field.equals(em.getField()))
                    return true;
            }
        }

        return false;
    }

    /**
     * Provides{@code true} if it contains one or more errors, {@code false} otherwise
     * @return {@code true} if it contains one or more errors, {@code false} otherwise
     */
    public boolean hasProblems(){
        // An empty model list counts as no problems even when a top-level code is set; a code with
        // a null list counts as a problem.
        if(code == null && models == null){
            return false;
        }else if(models != null && models.size() == 0){
            return false;
        }

        return true;
    }
    /**
     * Set the code
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Set the meta
     * @param meta the meta to set
     */
    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Set the models
     * @param models the models to set
     */
    public void setModels(ArrayList<ErrorModel> models) {
        this.models = models;
    }
}
