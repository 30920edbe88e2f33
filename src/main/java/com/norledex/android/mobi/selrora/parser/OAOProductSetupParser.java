/*
 * Reads the creditProducts or depositProducts array from a product setup object and maps each
 * element to its DTO with Gson, one element at a time. Both methods return a list in every path,
 * never null, and log parsing errors instead of throwing them.
 */
package com.norledex.android.mobi.selrora.parser;

import android.util.Log;

import com.norledex.android.mobi.selrora.dtos.CreditProductDTO;
import com.norledex.android.mobi.selrora.dtos.DepositProductDTO;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class OAOProductSetupParser
{
    public static final String logTag = OAOProductSetupParser.class.toString();

    private static final String CREDIT_PRODUCT_KEY = "creditProducts";
    private static final String DEPOSIT_PRODUCT_KEY = "depositProducts";
    private static Gson gson = new GsonBuilder().setPrettyPrinting().create();

    public static List<CreditProductDTO> parseCreditProductsJSON(JSONObject jo)
    {
        List<CreditProductDTO> creditProducts = new ArrayList<CreditProductDTO>();

        try
        {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // getJSONArray throws when the key is missing or is not an array, so the result is
            // then an empty list; a null jo ends the same way.
            JSONArray products = jo.getJSONArray(CREDIT_PRODUCT_KEY);
            for (int i = 0; i < products.length(); i++)
            {
                // Each element is serialised back to a string for Gson. A non-object element
                // throws, which ends the loop but keeps the products parsed before it.
                String currentObj = products.getJSONObject(i).toString();
                CreditProductDTO response = gson.fromJson(currentObj, CreditProductDTO.class);

                // Null results are skipped, so the list never holds null entries.
                if (response != null)
                {
                    creditProducts.add(response);
                }
            }
        }
        catch (Exception e)
        {
            Log.d(logTag, "parse CreditProductDTO Json error");
        }

        return creditProducts;
    }

    public static List<DepositProductDTO> parseDepositProductsJSON(JSONObject jo)
    {
        List<DepositProductDTO> depositProducts = new ArrayList<DepositProductDTO>();

        try
        {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            // Follows the same rules as parseCreditProductsJSON: a missing key gives an empty
            // list, and a bad element keeps the products parsed before it.
            JSONArray products = jo.getJSONArray(DEPOSIT_PRODUCT_KEY);

            for (int i = 0; i < products.length(); i++)
            {
                String currentObj = products.getJSONObject(i).toString();
                DepositProductDTO product = gson.fromJson(currentObj, DepositProductDTO.class);

                if (product != null)
                {
                    depositProducts.add(product);
                }
            }
        }
        catch (Exception e)
        {
            Log.d(logTag, "parse DepositProductDTO Json error");
        }

        return depositProducts;
    }
}
