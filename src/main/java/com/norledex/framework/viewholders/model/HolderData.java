/*
 * Accumulates a list of Bundles, each holding a title, a message and a message description, under
 * the ARG_ keys. Each add overload either resolves string resources through a Context or turns
 * CharSequences into Strings. It then fills one fresh Builder and appends that Builder's Bundle to
 * map. reset empties the list.
 */
package com.norledex.framework.viewholders.model;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.StringRes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Represents the data required to populate a view holder.
 */
public class HolderData implements Serializable {

    /**
     * The _STRING keys hold text, while ARG_TITLE, ARG_MESSAGE and ARG_MESSAGE_DESCRIPTION hold
     * int resource ids, so a reader of a Bundle has to check both forms.
     */
    public static final String ARG_TITLE_STRING = "title_string";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_MESSAGE_DESCRIPTION = "message_description";
    public static final String ARG_MESSAGE_STRING = "message_string";
    public static final String ARG_MESSAGE_DESCRIPTION_STRING = "message_description_string";
    public static final String ARG_TITLE = "title";

    public ArrayList<Bundle> map = new ArrayList<>();

    public void add(String title, CharSequence message, CharSequence messageDescription) {
        // toString is called on the message and the description, so a null for either throws
        // NullPointerException.
        Builder builder = new Builder().addTitle(title).addMessage(message.toString()).addMessageDescription(messageDescription.toString());
        map.add(builder.getArgs());
    }

    /**
     * The title is stored as text, but the message ids are stored unresolved under the int keys.
     */
    public void add(String title, @StringRes int message, @StringRes int messageDescription) {
        Builder builder = new Builder().addTitle(title).addMessage(message).addMessageDescription(messageDescription);
        map.add(builder.getArgs());
    }

    public void add(CharSequence title, CharSequence message) {
        // The message is reused as the description, so both keys hold the same text. For example,
        // add("Fees", "None") stores "None" twice.
        add(title.toString(), message.toString(), message.toString());
    }

    public void add(Context c, @StringRes int title, @StringRes int message) {
        // Both ids are resolved now through the Context, so the Bundle holds text rather than ids.
        add(c.getString(title), c.getString(message), c.getString(message));
    }

    public void add(Context c, String title, @StringRes int message) {
        add(title, c.getString(message), c.getString(message));
    }

    public void reset() {
        map.clear();
    }

    public static class Builder {
        /**
         * Each Builder fills one Bundle and getArgs returns that same instance. Each add creates a
         * new Builder, so every entry in map is a separate Bundle.
         */
        public final Bundle args = new Bundle();

        public Builder addMessage(String message) {
            args.putString(ARG_MESSAGE_STRING, message);
            return this;
        }

        public Builder addMessageDescription(String messageDescription) {
            args.putString(ARG_MESSAGE_DESCRIPTION_STRING, messageDescription);
            return this;
        }

        public Builder addTitle(String title) {
            args.putString(ARG_TITLE_STRING, title);
            return this;
        }

        public Builder addMessage(@StringRes int message) {
            args.putInt(ARG_MESSAGE, message);
            return this;
        }

        public Builder addMessageDescription(@StringRes int messageDescription) {
            args.putInt(ARG_MESSAGE_DESCRIPTION, messageDescription);
            return this;
        }

        /**
         * The String and int setters write to different keys, so calling both addTitle forms keeps
         * both values in the Bundle.
         */
        public Builder addTitle(@StringRes int title) {
            args.putInt(ARG_TITLE, title);
            return this;
        }

        public Bundle getArgs() {
            return args;
        }
    }
}
