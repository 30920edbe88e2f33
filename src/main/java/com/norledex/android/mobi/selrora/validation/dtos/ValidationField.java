/*
 * A field id with two lists of ValidationRule, its preconditions and its rules, plus a
 * matchAnyPrecondition flag, the only value that can be changed after parsing. ValidationDTO
 * groups these objects by id.
 */
package com.norledex.android.mobi.selrora.validation.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ValidationField implements Serializable
{
    @SerializedName("id")
    private String id;
    /**
     * Reads false when the JSON omits it.
     */
    @SerializedName("matchAnyPrecondition")
    private boolean matchAnyPrecondition;

    @SerializedName("preConditions")
    private ArrayList<ValidationRule> preConditions;
    @SerializedName("rules")
    private ArrayList<ValidationRule> rules;

    public String getId()
    {
        return id;
    }

    public boolean isMatchAnyPrecondition()
    {
        return matchAnyPrecondition;
    }

    public void setMatchAnyPrecondition(boolean matchAnyPrecondition)
    {
        this.matchAnyPrecondition = matchAnyPrecondition;
    }

    public ArrayList<ValidationRule> getPreConditions()
    {
        return preConditions;
    }

    public ArrayList<ValidationRule> getRules()
    {
        return rules;
    }
}
