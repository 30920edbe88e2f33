/*
 * Holds the arguments of one validation rule as parsed by Gson from its JSON names. Arguments
 * absent from the JSON stay null, false or 0. min, max and value are kept as strings rather than
 * numbers, and only values can be replaced after parsing.
 */
package com.norledex.android.mobi.selrora.validation.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RuleArguments implements Serializable
{
    @SerializedName ("max")
    private String max;
    @SerializedName ("min")
    private String min;
    /**
     * allowedStrings is typed ArrayList while values is a plain List with its own setter.
     */
    @SerializedName("allowedStrings")
    private ArrayList<String> allowedStrings;
    @SerializedName("values")
    private List<String> values;
    @SerializedName ("value")
    private String value;
    @SerializedName ("country")
    private String country;
    @SerializedName ("field")
    private String field;
    @SerializedName ("ignoreCase")
    private boolean ignoreCase;
    @SerializedName ("lettersAllowed")
    private boolean lettersAllowed;
    @SerializedName ("numbersAllowed")
    private boolean numbersAllowed;
    @SerializedName ("textAllowed")
    private boolean textAllowed;
    /**
     * Reads 0 when the JSON omits it.
     */
    @SerializedName ("fractionalDigits")
    private int fractionalDigits;
    @SerializedName ("format")
    private String format;

    /**
     * Gson uses a no-argument constructor when one exists, so field defaults apply before parsing.
     */
    public RuleArguments()
    {

    }

    public String getMax()
    {
        return max;
    }

    public String getMin()
    {
        return min;
    }

    public ArrayList<String> getAllowedStrings()
    {
        return allowedStrings;
    }

    public String getValue()
    {
        return value;
    }

    public String getCountry() {
        return country;
    }

    public String getField() {
        return field;
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public boolean isLettersAllowed() { return lettersAllowed; }

    public boolean isNumbersAllowed() { return numbersAllowed; }

    public int getFractionalDigits() {
        return fractionalDigits;
    }

    public boolean isTextAllowed() {
        return textAllowed;
    }

    public String getFormat() {
        return format;
    }
}
