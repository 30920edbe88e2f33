/*
 * Captures the generic type HashMap<String, Integer> so Gson can read the stored banner map back
 * with that exact type.
 */
package com.norledex.app.modules.accounts.activities;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class BannerPreferencesTypeToken extends TypeToken<HashMap<String, Integer>> {
    public BannerPreferencesTypeToken() {
    }
}
