/*
 * Reads the api_services raw resource through Gson into a map from request name to UrlDefaults and
 * keeps it in a static instance. initialize(Context) has to run first, because getInstance returns
 * null until it does. The test overload installs a prebuilt loader instead and skips reading the
 * resource.
 */
package com.norledex.ebanking.api;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.norledex.ebanking.R;
import com.norledex.tools.basic.Utils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The ApiLoader is responsible for loading the JSON Api config file api_services.json
 */
public class ApiLoader {
    public static ApiLoader instance;

    public Map<String, UrlDefaults> urlDefaults;

    @VisibleForTesting
    public static void initialize(ApiLoader apiLoader){
        instance = apiLoader;
    }

    public static void initialize(Context context) {
        instance = new ApiLoader();

        Gson gson = new Gson();
        Type type = new UrlDefaultsMapToken().getType();
        instance.urlDefaults = gson.fromJson(Utils.loadResourceFile(context, R.raw.api_services), type);
        if( instance.urlDefaults != null ){
            // remember the configured url so it can be restored later
            for (String name : instance.urlDefaults.keySet()) {
                instance.urlDefaults.get(name).setDefaultUrl(instance.urlDefaults.get(name).getUrl());
            }
        }
    }

    public static synchronized ApiLoader getInstance() {
        return instance;
    }

    public UrlDefaults getRequestParams(String name) {
        UrlDefaults params = urlDefaults.get(name);
        if (params == null) {
            throw new IllegalArgumentException("TaskName (" + name + ") not found, has this call been added to api_services?");
        }
        // The returned object is the map's own entry, so setName and any later changes a caller
        // makes carry over to every later lookup of the same name.
        params.setName(name);
        return params;
    }


}
