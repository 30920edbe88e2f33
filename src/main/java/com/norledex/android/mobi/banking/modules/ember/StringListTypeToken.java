/*
 * Carries the List<String> generic type that Gson needs to deserialize string arrays.
 */
package com.norledex.android.mobi.banking.modules.ember;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}
