package com.norledex.ebanking.models;

import java.io.Serializable;

/**
 * A problem that the banking service reports beside its data: its code, which names the message
 * to show, and its type.
 */
public class Problem implements Serializable {

    private String code;

    private String type;

    public Problem() {
    }

    public Problem(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
