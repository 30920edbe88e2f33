package com.norledex.android.mobi.banking.modules.ember;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface EmberJsCallbacks {
    void navigateTo(String url);
    default void navigateTo(String url, JSONObject jsObject) throws JSONException{}
    void close();

    void notifyEmberLoaded();

    /**
     * Loaded in dom.
     */
    void onDomReady();

    /**
     * Loads the given url in external browser
     *
     * @param url the url to be loaded in browser.
     * @param toAddEmailAsArg a boolean that indicates that the email being sent along is supposed to be an arg or not
     */
    void openExternalLink(String url, boolean toAddEmailAsArg);

    void setupSessionStorage();

    void unlockOrientation();

    void lockOrientation();

    void sendError(String description);

    void notifyHrefForAnchorsWithTargetBlank(List<String> hrefs);

    default void triggerShareSheet(String description){}
}
