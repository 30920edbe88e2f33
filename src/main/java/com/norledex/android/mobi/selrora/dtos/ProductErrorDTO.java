/*
 * Describes a product error with an id, message, context and display string. Each maps to the JSON
 * key of the same name and can be replaced through its setter.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductErrorDTO implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("message")
    private String message;

    @SerializedName("context")
    private String context;

    @SerializedName("display")
    private String display;

    /**
     * Short form: context and display stay null until their setters are called.
     */
    public ProductErrorDTO(String id, String message) {
        this.id = id;
        this.message = message;
    }

    /**
     * Full form that sets all four fields in one call.
     */
    public ProductErrorDTO(String id, String message, String context, String display) {
        this.id = id;
        this.message = message;
        this.context = context;
        this.display = display;
    }

    public String getContext() {
        return context;
    }

    public String getDisplay() {
        return display;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
