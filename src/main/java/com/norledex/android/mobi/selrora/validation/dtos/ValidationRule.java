/*
 * One rule as parsed by Gson: its name, its RuleArguments and a message code, all read-only
 * through getters. ValidationField holds lists of these as preconditions and rules.
 */
package com.norledex.android.mobi.selrora.validation.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ValidationRule implements Serializable
{
    @SerializedName("name")
    private String name;
    @SerializedName("arguments")
    private RuleArguments arguments;
    @SerializedName("messageCode")
    private String messageCode;

    public String getName()
    {
        return name;
    }

    public RuleArguments getArguments()
    {
        return arguments;
    }

    public String getMessageCode()
    {
        return messageCode;
    }
}
