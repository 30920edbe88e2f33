/*
 * Holds one spend category as a numeric type code with its array of coded values, in a bean whose
 * public fields also have getters and setters and a no-argument constructor.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

public class SpendCategory{
    public int categoryTypeCode;
    public SpendCategoryValue[] spendCategoryValues;

    public SpendCategory() {
    }

    public int getCategoryTypeCode() {
        return categoryTypeCode;
    }

    public SpendCategoryValue[] getSpendCategoryValues() {
        return spendCategoryValues;
    }

    public void setCategoryTypeCode(int categoryTypeCode) {
        this.categoryTypeCode = categoryTypeCode;
    }

    public void setSpendCategoryValues(SpendCategoryValue[] spendCategoryValues) {
        this.spendCategoryValues = spendCategoryValues;
    }
}
