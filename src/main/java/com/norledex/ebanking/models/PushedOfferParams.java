/*
 * Request parameters that carry a language code under the JSON key lang, fixed at construction.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushedOfferParams implements Serializable
{

    @SerializedName("lang")
    private String lang;

    public PushedOfferParams(String lang)
    {
        this.lang = lang;
    }
}
