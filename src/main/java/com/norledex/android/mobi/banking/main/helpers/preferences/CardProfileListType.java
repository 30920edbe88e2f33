/*
 * Gson type token that keeps the generic ArrayList<CardProfile> type at runtime, so stored JSON
 * deserializes into a typed profile list.
 */
package com.norledex.android.mobi.banking.main.helpers.preferences;

import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class CardProfileListType extends TypeToken<ArrayList<CardProfile>> {
    public CardProfileListType() {
    }
}
