package com.norledex.ebanking.api;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Simple gson helper class to deserialize the json request defaults
 */
class UrlDefaultsMapToken extends TypeToken<HashMap<String, UrlDefaults>> {
    /**
     * The anonymous-free subclass keeps the generic HashMap type at runtime for Gson, which
     * erasure would otherwise lose.
     */
    public UrlDefaultsMapToken() {}
}
