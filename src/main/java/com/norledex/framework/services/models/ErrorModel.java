package com.norledex.framework.services.models;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A model that represents an error that was returned from a service.
 */
public class ErrorModel implements Serializable {

    /**
     * Each field is filled by Gson from the JSON key named in its SerializedName; absent keys
     * leave the Java default.
     */
    @SerializedName("code")
    private String code;

    /**
     * Kept as a raw JsonElement because the shape of details and value can differ per error, so
     * callers must inspect the element type themselves.
     */
    @SerializedName("details")
    private JsonElement details;

    @SerializedName("field")
    private String field;

    /**
     * A primitive int, so a missing "index" key reads as 0 and cannot be told apart from a real
     * index of 0.
     */
    @SerializedName("index")
    private int index;

    @SerializedName("subCode")
    private String subCode;

    /**
     * The JSON key is "_type" with a leading underscore, which is why the field name differs from
     * the key.
     */
    @SerializedName("_type")
    private String type;

    @SerializedName("value")
    private JsonElement value;

    /**
     * Provides the full error code
     *
     * @return the code
     */
    public String getCode() {
        return code;
    }

    /**
     * Provides the details of the error
     *
     * @return the details
     */
    public JsonElement getDetails() {
        return details;
    }

    /**
     * Provides the error field
     *
     * @return the field
     */
    public String getField() {
        return field;
    }

    /**
     * Provides the error index
     *
     * @return the index
     */
    public int getIndex() {
        return index;
    }

    /**
     * Provides the error sub code
     *
     * @return the sub code
     */
    public String getSubCode() {
        return subCode;
    }

    /**
     * Provides the error type
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * Provides the error value
     *
     * @return the value
     */
    public JsonElement getValue() {
        return value;
    }

    /**
     * Set the error code
     *
     * @param code the code to set
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Set the details
     *
     * @param details the details to set
     */
    public void setDetails(JsonElement details) {
        this.details = details;
    }

    /**
     * Set the field
     *
     * @param field the field to set
     */
    public void setField(String field) {
        this.field = field;
    }

    /**
     * Set the index
     *
     * @param index the index to set
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Set the sub code
     *
     * @param subCode the sub code to set
     */
    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    /**
     * Set the type
     *
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Set the value
     *
     * @param value the value to set
     */
    public void setValue(JsonElement value) {
        this.value = value;
    }
}
