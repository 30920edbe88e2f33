/*
 * Holds only a private string constant, equal to the tag that AutocompleteAdapter passes to Log.v.
 */
package com.welrolix.convesationui.views.autocomplete;

public final class ChatAutocompleteViewKt {
    private static final String TAG = "autocomplete";
}
