/*
 * Turns a product response body into an OAProductResponseDTO. It maps the body with Gson, then
 * attaches the raw info and fields objects, read separately through org.json, before initialize
 * runs.
 */
package com.norledex.android.mobi.selrora.parser;

import android.util.Log;

import com.norledex.android.mobi.selrora.validation.dtos.OAProductResponseDTO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class OAOProductResponseParser
{
    public static final String logTag = OAOProductResponseParser.class.toString();

    public static final String INFOS_KEY = "info";
    public static final String FIELDS_KEY = "fields";
    public static final String OMNI_INIT_PARAM_KEY = "omniInitParams";

    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static OAProductResponseDTO parseJSON(String responseBody)
    {
        OAProductResponseDTO OAProductResponse = null;

        try
        {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // The body is parsed as a JSONObject first, so a body that is not a JSON object throws
            // before the DTO exists and the method returns null.
            JSONObject jo = new JSONObject(responseBody);
            OAProductResponse = gson.fromJson(responseBody, OAProductResponseDTO.class);
            // optJSONObject gives null when the key is absent or not an object, so fields or infos
            // may be set to null.
            JSONObject fieldsIfo = jo.optJSONObject(OAOProductResponseParser.FIELDS_KEY);
            OAProductResponse.setFields(fieldsIfo);
            JSONObject productIfo = jo.optJSONObject(OAOProductResponseParser.INFOS_KEY);
            OAProductResponse.setInfos(productIfo);
            //set default information
            OAProductResponse.initialize();
        }
        catch (Exception e)
        {
            Log.d(logTag, "parseJson error");
        }

        return OAProductResponse;
    }
}
