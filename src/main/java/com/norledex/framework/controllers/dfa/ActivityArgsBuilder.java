package com.norledex.framework.controllers.dfa;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import java.util.ArrayList;

/**
 * A Utility class for building args for BaseDFAHelperActivity.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ActivityArgsBuilder {

    public static final String TAG = ActivityArgsBuilder.class.getName();

    public static final String ARG_DESCRIPTION = "description";
    public static final String ARG_TITLE = "title";
    public static final String ARG_MODULE = "module";
    // The key is spelled "additonal"; any reader must use this constant rather than retyping the
    // word.
    public static final String ARG_ADDITIONAL = "additonal";
    public static final String ARG_LAYOUT_ID = "layout_id";
    public static final String ARG_BUTTON_LIST = "button_list";
    public static final String ARG_BUTTON_ID = "button_id";
    public static final String ARG_BUTTON_LABEL = "button_label";
    public static final String ARG_BUTTON_COLOR = "button_color";
    public static final String ARG_BUTTON_INTENT = "button_intent";

    // The key-value map handed to the helper activity; the getter returns this live instance, so
    // later setters still change it.
    public final Bundle args = new Bundle();
    // Button bundles wait here until setupButtons copies them into args; buttons added after that
    // call are not included.
    public final ArrayList<Bundle> buttons = new ArrayList<>();

    /**
     * Adds a button to the dialog header.
     *
     * @param buttonId The buttons identifier
     * @param buttonStringLabel Button String label
     * @param buttonColor Button text color ID
     * @param buttonIntent Button click intent
     */
    public ActivityArgsBuilder addButton(int buttonId, String buttonStringLabel, @StyleRes int buttonColor, Intent buttonIntent){
        Bundle button = new Bundle();
        button.putInt(ARG_BUTTON_ID , buttonId);
        // This key is a literal, not a constant; the controller checks the same literal to choose
        // the string label over the resource label.
        button.putString("button_label_string" , buttonStringLabel);
        button.putInt(ARG_BUTTON_COLOR, buttonColor);
        button.putParcelable(ARG_BUTTON_INTENT, buttonIntent);
        buttons.add(button);

        return this;
    }

    /**
     * Adds a button to the dialog header.
     *
     * @param buttonId The buttons identifier
     * @param labelResId button text String resource
     * @param buttonColorId button text color resource ID
     * @param buttonIntent Button click intent
     */
    public ActivityArgsBuilder addButton(int buttonId, @StringRes int labelResId, @StyleRes int buttonColorId, Intent buttonIntent){
        Bundle button = new Bundle();
        button.putInt(ARG_BUTTON_ID , buttonId);
        // The label is stored as a resource ID under ARG_BUTTON_LABEL. The controller reads it
        // only when no string label is present.
        button.putInt(ARG_BUTTON_LABEL, labelResId);
        button.putInt(ARG_BUTTON_COLOR, buttonColorId);
        button.putParcelable(ARG_BUTTON_INTENT, buttonIntent);
        buttons.add(button);

        return this;
    }


    public Bundle getArgs() {
        return args;
    }

    public ActivityArgsBuilder setAdditionalArgs(Bundle additionalArgs){
        args.putParcelable(ARG_ADDITIONAL, additionalArgs);
        return this;
    }

    public ActivityArgsBuilder setLayoutId(int layoutId){
        args.putInt(ARG_LAYOUT_ID, layoutId);
        return this;
    }

    public ActivityArgsBuilder setModule(int module){
        args.putInt(ARG_MODULE, module);
        return this;
    }

    // This must run after the last addButton. BaseDFALauncher.setup calls it for you.
    public ActivityArgsBuilder setupButtons(){
        args.putParcelableArrayList(ARG_BUTTON_LIST,buttons);
        return this;
    }
}
