/*
 * Mutable pair of name and value strings, readable and writable through both the public fields and
 * the getters and setters.
 */
package com.norledex.android.mobi.selrora.analytics.model;

public class AnalyticData {
    public String name;
    public String value;

    public AnalyticData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
