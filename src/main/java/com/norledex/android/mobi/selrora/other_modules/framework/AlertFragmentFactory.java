/*
 * Collects alert content (titles, message, raw resource, layout, flags and button descriptions)
 * into one argument Bundle through a chainable Builder, then hands that Bundle to a
 * SimpleAlertFragment or to an AlertFragment subclass built by reflection. Text can be given as a
 * resource id or as a String, and each form goes under its own key; the String key is the id key
 * plus "_string", which is the pairing BaseDialogFragment.getArgument looks up. Buttons reach the
 * Bundle only when setupButtons runs, which both create methods and createArgs do. The static
 * display helpers dismiss any fragment already shown under the same tag, then build, wire
 * listeners and show.
 */
package com.norledex.android.mobi.selrora.other_modules.framework;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.selrora.R;

import java.util.ArrayList;

public class AlertFragmentFactory {

    /**
     * Demonstration:
     * AlertFragment alert = new AlertFragmentFactory.Builder().setLayoutId(1234).create();
     */
    public static class Builder {
        /**
         * Every setter writes into this one Bundle, and both create methods pass it as the
         * fragment's arguments, so a Builder reused for a second create gives both fragments the
         * same Bundle.
         */
        public final Bundle args = new Bundle();
        /**
         * Holds one Bundle per button in call order; it can be stored with putParcelableArrayList
         * because Bundle is Parcelable.
         */
        public final ArrayList buttons = new ArrayList();

        /**
         * Add a button to this Alert
         *
         * @return this Builder for chaining
         */
        public Builder addButton(int id, @StringRes int labelResId, @StyleRes int style) {
            // Each button is its own Bundle holding an id, a label and ARG_BUTTON_COLOR; a style
            // of 0 is stored as is. Adding the same id twice leaves two entries.
            Bundle buttonBundle = new Bundle();
            buttonBundle.putInt(ARG_BUTTON_ID, id);
            buttonBundle.putInt(ARG_BUTTON_LABEL, labelResId);
            buttonBundle.putInt(ARG_BUTTON_COLOR, style);
            buttons.add(buttonBundle);
            return this;
        }

        /**
         * The label goes under ARG_BUTTON_LABEL_STRING instead of ARG_BUTTON_LABEL, so one button
         * Bundle carries either a label id or a label String.
         */
        public Builder addButton(int id, String labelString, @StyleRes int style) {
            Bundle buttonBundle = new Bundle();
            buttonBundle.putInt(ARG_BUTTON_ID, id);
            buttonBundle.putString(ARG_BUTTON_LABEL_STRING, labelString);
            buttonBundle.putInt(ARG_BUTTON_COLOR, style);
            buttons.add(buttonBundle);
            return this;
        }

        /**
         * Add a raw resource id for this Alert
         */
        public Builder addRaw(@RawRes int resId) {
            // The key is fixed, so a later call replaces the earlier id.
            args.putInt(ARG_RAW, resId);
            return this;
        }


        /**
         * If addMessage(String) is also called, both keys exist and getArgument(name, resId)
         * returns the id's text, because it checks the plain key before the "_string" one.
         */
        public Builder addMessage(int resId) {
            args.putInt(ARG_MESSAGE, resId);
            return this;
        }

        public Builder addMessage(String message) {
            args.putString(ARG_MESSAGE_STRING, message);
            return this;
        }

        /**
         * Add a title
         */
        public Builder addTitle(@StringRes int titleResId) {
            args.putInt(ARG_TITLE, titleResId);
            return this;
        }

        /**
         * Passing (String) null, as displayAlert does, picks this overload and stores null under
         * ARG_TITLE_STRING; getArgument then finds the "_string" key and returns null for the
         * title.
         */
        public Builder addTitle(String title) {
            args.putString(ARG_TITLE_STRING, title);
            return this;
        }

        /**
         * Add Secondary Title
         */
        public Builder addSecondaryTitle(@StringRes int cardAlertResId) {
            // Stored under the "description" key, which BaseDialogFragment.getDescriptionTitle
            // reads back.
            args.putInt(ARG_TITLE_SECONDARY, cardAlertResId);
            return this;
        }

        public Builder addSecondaryTitle(String cardAlertString) {
            args.putString(ARG_TITLE_SECONDARY_STRING, cardAlertString);
            return this;
        }

        /**
         * Add a default set of button IDs to be used by this Alert
         *
         * @return this Builder for chaining
         */
        public Builder setDefaultButtonIds(@IdRes int[] ids) {
            args.putIntArray(ARG_BUTTON_DEFAULT_IDS, ids);
            return this;
        }

        /**
         * Enable the "Default" labels flag for this alert.
         *
         * @return this Builder for chaining
         */
        public Builder enableFlagDefaultLabels() {
            // Only ever writes true; setupButtons also calls this when the button list is empty.
            args.putBoolean(ARG_FLAG_DEFAULT, true);
            return this;
        }

        /**
         * Enables the "Modal" flag for this alert.
         */
        public Builder enableFlagModal() {
            // Writes true under "make_modal"; the seven-argument createArgs reaches it when
            // makeModal is true.
            args.putBoolean(ARG_FLAG_MODEL, true);
            return this;
        }

        /**
         * Disables the dialer links flag for this alert.
         */
        public Builder disableFlagDialerLinks() {
            // The only setter for this key, and it only writes false, so an alert built without
            // this call has no dialer key at all.
            args.putBoolean(ARG_FLAG_DIALER, false);
            return this;
        }

        /**
         * Provide a Layout Id to be used when creating this Alert.
         *
         * @param id resource id of the layout to inflate
         * @return this Builder for chaining
         */
        public Builder setLayoutId(int id) {
            // The three-button displayAlert uses this to select dc_fragment_simple_three_button.
            args.putInt(ARG_LAYOUT_ID, id);
            return this;
        }

        public Builder enableFlagIsDfa() {
            args.putBoolean(ARG_IS_DFA, true);
            return this;
        }

        /**
         * Returns the Builder's own Bundle; buttons are in it only after setupButtons has run.
         */
        public Bundle getArgs() {
            return args;
        }

        /**
         * Store the buttons in the arguments.  If no buttons
         * have been provided, the Default flag will be enabled.
         *
         * @return this Builder for chaining
         */
        public Builder setupButtons() {
            ArrayList buttonFields = buttons;
            // Puts the Builder's own list under ARG_BUTTON_LIST, so repeated calls still leave a
            // single list under that key.
            args.putParcelableArrayList(ARG_BUTTON_LIST, buttonFields);

            // if we have no buttons, enable the default labels
            if (buttonFields.size() == 0) {
                // Zero buttons, e.g. new Builder().addMessage(id).create(), is the case where
                // setupButtons sets the default-labels flag.
                enableFlagDefaultLabels();
            }
            return this;
        }

        /**
         * Creates the AlertFragment using the Class<> generic, after storing the buttons
         * in the arguments.  Returns null if the instance could not be created.
         */
        public <T extends AlertFragment> T create(Class<T> klass) {
            // build our ArgsBundle
            setupButtons();

            // create the instance
            T instance = null;
            // newInstance needs an accessible no-argument constructor on klass; any exception from
            // construction or setArguments is logged, and the method then returns null.
            try {
                instance = klass.newInstance();
                instance.setArguments(args);
            } catch (Exception e) {
                Log.e("AlertFragF", e.getLocalizedMessage());
            }
            return instance;
        }

        /**
         * Calls the constructor directly, so unlike create(Class) it never returns null.
         */
        public SimpleAlertFragment create() {
            // build our ArgsBundle
            setupButtons();

            // create the instance
            SimpleAlertFragment instance = new SimpleAlertFragment();
            instance.setArguments(args);
            return instance;
        }
    }

    /**
     * Top-level argument keys; each "_string" key shares its stem with an id key, e.g. "title" and
     * "title_string", because getArgument forms the String key by appending "_string".
     */
    public static final String ARG_LAYOUT_ID = "layout_id";
    public static final String ARG_TITLE = "title";
    public static final String ARG_TITLE_STRING = "title_string";
    public static final String ARG_TITLE_SECONDARY = "description";
    public static final String ARG_TITLE_SECONDARY_STRING = "description_string";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_MESSAGE_STRING = "message_string";
    public static final String ARG_BUTTON_LIST = "button_list";
    public static final String ARG_BUTTON_DEFAULT_IDS = "button_default_ids";

    /**
     * Keys inside each button Bundle; the label keys follow the same id and "_string" pairing.
     */
    public static final String ARG_BUTTON_ID = "button_id";
    public static final String ARG_BUTTON_LABEL = "button_label";
    public static final String ARG_BUTTON_LABEL_STRING = "button_label_string";
    public static final String ARG_BUTTON_COLOR = "button_color";
    /**
     * Flag keys live in the top-level arguments.
     */
    public static final String ARG_FLAG_DEFAULT = "default";
    public static final String ARG_FLAG_DIALER = "dialer";
    public static final String ARG_FLAG_MODEL = "make_modal";
    public static final String ARG_IS_DFA = "is_dfa";
    public static final String ARG_RAW = "raw";
    public static final String ARG_RAW_STRING = "raw_string";

    public AlertFragmentFactory() {
    }


    public static void dismissPreviousMessage(FragmentManager fm, String tag) {
        // Precondition: a fragment found under tag must be a BaseDialogFragment for this cast. A
        // fragment that is found but not added is left alone, and no match does nothing.
        BaseDialogFragment dialogFragment = (BaseDialogFragment) fm.findFragmentByTag(tag);
        if (dialogFragment != null && dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        }
    }

    @Deprecated
    public static Bundle createArgs(String message,
                                    String description,
                                    String leftText, String rightText) {


        // Left text becomes the R.id.negative button and right text the R.id.positive one, both
        // with style 0; setupButtons must run because getArgs alone would leave the buttons out.
        Builder builder = new Builder()
                .addTitle(message)
                .addMessage(description)
                .addButton(R.id.negative, leftText, 0)
                .addButton(R.id.positive, rightText, 0);
        builder.setupButtons();
        return builder.getArgs();
    }

    @Deprecated
    public static Bundle createArgs(String message,
                                    String description,
                                    String leftText, @StyleRes int leftStyle,
                                    String rightText, @StyleRes int rightStyle,
                                    boolean makeModal) {

        // Uses the same left/negative and right/positive mapping, with per-button styles, and sets
        // the modal flag before setupButtons stores the buttons.
        Builder builder = new Builder()
                .addTitle(message)
                .addMessage(description)
                .addButton(R.id.negative, leftText, leftStyle)
                .addButton(R.id.positive, rightText, rightStyle);

        if (makeModal) {
            builder.enableFlagModal();
        }
        builder.setupButtons();
        return builder.getArgs();
    }

    public static void showExitMessage(FragmentActivity activity, String url) {
        showExitMessage(activity, url, R.string.dc_leaving_app_message_cibc);
    }

    public static void showExitMessage(FragmentActivity activity, String url, @StringRes int message) {
        // Built from resource ids only: title, message, a negative "go back" button and a positive
        // "continue" button.
        final SimpleAlertFragment frag = new Builder()
                .addTitle(R.string.leaving_app_title)
                .addMessage(message)
                .addButton(R.id.negative, R.string.go_back, 0)
                .addButton(R.id.positive, R.string.button_continue, 0)
                .create();

        // One UrlClickListener, given the fragment and the url, is set on both buttons.
        UrlClickListener click = new UrlClickListener(frag, url);
        frag.setRightButtonListener(click);
        frag.setLeftButtonListener(click);

        // With the fixed tag "ALERT", a new exit message replaces one still showing under that
        // tag; alerts that displayAlert showed under other tags are not touched.
        String tag = "ALERT";
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);
        frag.show(activity.getSupportFragmentManager(), tag);
    }

    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String message) {
        // Dismissing before building means a second call with the same tag replaces the earlier
        // alert instead of stacking on it.
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);

        final SimpleAlertFragment frag = new Builder()
                .addTitle((String) null)
                .addMessage(message)
                .addButton(R.id.positive, R.string.dc_ok, 0)
                .create();

        // Only the single R.id.positive button gets a listener, a DismissClickListener bound to
        // this fragment.
        frag.setRightButtonListener(new DismissClickListener(frag, 0));
        frag.show(activity.getSupportFragmentManager(), tag);
        return frag;
    }

    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message) {
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);

        final SimpleAlertFragment frag = new Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.positive, R.string.dc_ok, 0)
                .create();

        frag.setRightButtonListener(new DismissClickListener(frag, 1));
        frag.show(activity.getSupportFragmentManager(), tag);
        return frag;
    }

    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message, String left, String right) {
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);

        final SimpleAlertFragment frag = new Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.negative, left, 0)
                .addButton(R.id.positive, right, 0)
                .create();

        // No button listeners are set here.
        frag.show(activity.getSupportFragmentManager(), tag);
        return frag;
    }

    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message, String button) {
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);

        final SimpleAlertFragment frag = new Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.positive, button, 0)
                .create();

        frag.show(activity.getSupportFragmentManager(), tag);
        return frag;
    }

    public static SimpleAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message, String left, String right, View.OnClickListener listener) {
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);

        final SimpleAlertFragment frag = new Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.negative, left, 0)
                .addButton(R.id.positive, right, 0)
                .create();

        // The caller's listener reaches both buttons only through this one
        // DismissThenClickListener built around the fragment.
        DismissThenClickListener proxy = new DismissThenClickListener(frag, listener);
        frag.setLeftButtonListener(proxy);
        frag.setRightButtonListener(proxy);
        frag.show(activity.getSupportFragmentManager(), tag);
        return frag;
    }

    public static SimpleThreeButtonAlertFragment displayAlert(FragmentActivity activity, String tag, String title, String message, String left, String right, String centre) {
        dismissPreviousMessage(activity.getSupportFragmentManager(), tag);

        // The centre button uses R.id.cancel_button and the three-button layout; because it goes
        // through create(Class), frag is null if SimpleThreeButtonAlertFragment cannot be
        // instantiated.
        final SimpleThreeButtonAlertFragment frag = new Builder()
                .addTitle(title)
                .addMessage(message)
                .addButton(R.id.negative, left, 0)
                .addButton(R.id.positive, right, 0)
                .addButton(R.id.cancel_button, centre, 0)
                .setLayoutId(R.layout.dc_fragment_simple_three_button)
                .create(SimpleThreeButtonAlertFragment.class);

        frag.show(activity.getSupportFragmentManager(), tag);
        return frag;
    }
}
