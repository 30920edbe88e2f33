/*
 * Holds one value within a spend category, a numeric code and its description text, as a bean with
 * public fields, getters, setters and a no-argument constructor.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public class SpendCategoryValue{
    public int categoryValueCode;
    public String categoryValueDesc;

    public SpendCategoryValue() {
    }

    public int getCategoryValueCode() {
        return categoryValueCode;
    }

    public String getCategoryValueDesc() {
        return categoryValueDesc;
    }

    public void setCategoryValueCode(int categoryValueCode) {
        this.categoryValueCode = categoryValueCode;
    }

    public void setCategoryValueDesc(String categoryValueDesc) {
        this.categoryValueDesc = categoryValueDesc;
    }
}
