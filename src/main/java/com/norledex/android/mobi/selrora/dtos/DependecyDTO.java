/*
 * Serializable holder for a key, an operator and a value, all strings, mapped from the JSON keys
 * "key", "operator" and "value" onto fields with a Str suffix; every field has a getter and a
 * setter, and nothing here checks the operator.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DependecyDTO implements Serializable {

    @SerializedName("key")
    private String keyStr;

    @SerializedName("operator")
    private String operatorStr;

    @SerializedName("value")
    private String valueStr;

    public String getKeyStr() {
        return keyStr;
    }

    public String getOperatorStr() {
        return operatorStr;
    }

    public String getValueStr() {
        return valueStr;
    }


    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
    }

    public void setOperatorStr(String operatorStr) {
        this.operatorStr = operatorStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }
}
