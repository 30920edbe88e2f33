/*
 * Collects launch extras in one Bundle through chained setters, each writing a single fixed key
 * and returning the builder. The resource-id and text variants of the url and title use separate
 * keys, so both can be present in the same Bundle. Calling one setter twice keeps the last value.
 */
package com.norledex.framework.activities;

import android.os.Bundle;

import androidx.annotation.StringRes;

/**
 * Builds the extras of an activity launch: the page url, title, drawer selection and action bar
 * options, under the keys the receiving screens read.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ArgsBuilder {

    // Readers look extras up by these exact strings, so renaming one leaves a reader that still
    // uses the old key finding nothing.
    public static final String ARG_URL = "url";
    public static final String ARG_RES_URL = "res_url";
    public static final String ARG_TITLE = "title";
    public static final String ARG_TITLE_STRING = "title_string";
    public static final String ARG_DRAWER = "drawer";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_URI = "uri";
    public static final String ARG_SHOULD_TRACK = "should_track";
    // These three keys are spelled as their constant names in upper case, unlike the lower-case
    // keys above.
    public static final String ARG_ACTIONBAR_VISIBILITY = "ARG_ACTIONBAR_VISIBILITY";
    public static final String ARG_ACTIONBAR_BACK_BUTTON = "ARG_ACTIONBAR_BACK_BUTTON";
    public static final String ARG_ACTIONBAR_CLOSE_BUTTON = "ARG_ACTIONBAR_CLOSE_BUTTON";

    // The getter returns this live instance, so later calls still change it.
    public final Bundle args = new Bundle();

    public Bundle getArgs() {
        return args;
    }

    public ArgsBuilder addUrl(String url) {
        args.putString(ARG_URL, url);
        return this;
    }

    // Stores the resource id, not the text, under ARG_RES_URL, and leaves any ARG_URL string in
    // place.
    public ArgsBuilder addUrl(@StringRes int urlResId) {
        args.putInt(ARG_RES_URL, urlResId);
        return this;
    }

    public ArgsBuilder addTitle(@StringRes int titleResId) {
        args.putInt(ARG_TITLE, titleResId);
        return this;
    }

    public ArgsBuilder addTitle(String title) {
        args.putString(ARG_TITLE_STRING, title);
        return this;
    }

    public ArgsBuilder addExitMessage(@StringRes int messageResId) {
        args.putInt(ARG_MESSAGE, messageResId);
        return this;
    }

    public ArgsBuilder addUri(String uri) {
        args.putString(ARG_URI, uri);
        return this;
    }

    public ArgsBuilder setDrawerSelection(int drawerSelection) {
        args.putInt(ARG_DRAWER, drawerSelection);
        return this;
    }

    public ArgsBuilder setActionbarVisibility(int visibility) {
        args.putInt(ARG_ACTIONBAR_VISIBILITY, visibility);
        return this;
    }

    // This only ever stores true; a screen without the button simply leaves the key out.
    public ArgsBuilder useActionbarBackButton() {
        args.putBoolean(ARG_ACTIONBAR_BACK_BUTTON, true);
        return this;
    }

    public ArgsBuilder useActionbarCloseButton() {
        args.putBoolean(ARG_ACTIONBAR_CLOSE_BUTTON, true);
        return this;
    }

    // Unlike the button flags, this one can store false explicitly.
    public ArgsBuilder setShouldTrack(boolean shouldTrack) {
        args.putBoolean(ARG_SHOULD_TRACK, shouldTrack);
        return this;
    }
}
