/*
 * Builds and shows alert dialog fragments. The nested Builder writes the title, message, flags and
 * one Bundle per button into an argument Bundle. setupButtons stores the button list in that
 * Bundle, and create gives it to a new fragment. Each displayAlert helper dismisses any dialog
 * already under its tag, builds a new one, may attach button listeners, then shows it under that
 * same tag. The ARG_ constants are the Bundle keys the alert fragments read back.
 */
package com.norledex.framework.fragments.alert;

import app.forex.AlertDismissSwitchListener;
import app.fendetro.callbacks.ClickDispatcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.framework.R;
import com.norledex.framework.activities.ArgsBuilder;
import com.norledex.tools.system.Log;

import java.util.ArrayList;

public class AlertFragmentFactory
{
    /**
     * These keys are shared by the Builder and the fragments that read the arguments. Changing a
     * value means Bundles written with the old key are no longer found under the new one.
     */
    public static final String ARG_SPANNABLE_MESSAGE = "arg_spannable_message";
    public static final String ARG_HEADER_TITLE = "arg_header_title";
    public static final String ARG_SUBTITLE_TITLE = "arg_subtitle_title";
    /**
     * Keys come in pairs: the plain key holds a string resource id and the _STRING key holds
     * literal text. The Builder overload chosen by argument type decides which key is written.
     */
    public static final String ARG_BUTTON_LABEL = "button_label";
    public static final String ARG_BUTTON_LABEL_STRING = "button_label_string";
    public static final String ARG_BUTTON_ID = "button_id";
    public static final String ARG_BUTTON_LIST = "button_list";
    public static final String ARG_BUTTON_DEFAULT_IDS = "button_default_ids";
    public static final String ARG_BUTTON_COLOR = "button_color";
    public static final String ARG_LAYOUT_ID = "layout_id";
    public static final String ARG_TITLE = "title";
    public static final String ARG_TITLE_STRING = "title_string";
    /**
     * The secondary title is stored under the "description" keys, whatever the constant names say.
     */
    public static final String ARG_TITLE_SECONDARY = "description";
    public static final String ARG_TITLE_SECONDARY_STRING = "description_string";
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_MESSAGE_STRING = "message_string";
    public static final String ARG_RAW = "raw";
    public static final String ARG_IS_DB = "is_db";
    public static final String ARG_IS_DFA = "is_dfa";
    public static final String ARG_FLAG_MODAL = "make_modal";
    public static final String ARG_FLAG_DIALER = "dialer";
    public static final String ARG_FLAG_DEFAULT = "default";
    public static final String ARG_CONTENT_DESC_MESSAGE_STRING = "content_desc_message_string";
    
    // region Display Messages
    public static SimpleAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, final String message)
    {
        // Dismissing first means a second alert shown under the same tag replaces the first
        // instead of stacking on top of it.
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        // addTitle(null) still writes ARG_TITLE_STRING, with a null value, so the key is present
        // but holds no text.
        final SimpleAlertFragment alertFragment = new Builder().addTitle(null)
                                                               .addMessage(message)
                                                               .addButton(R.id.positive, R.string.ok, 0)
                                                               .create();
        // Only a positive button exists here, and it is the only one given a listener.
        alertFragment.setRightButtonListener(new AlertDismissSwitchListener(alertFragment, 1));
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    
    public static SimpleAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, final String title, final String message)
    {
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        final SimpleAlertFragment alertFragment = new Builder().addTitle(title)
                                                               .addMessage(message)
                                                               .addButton(R.id.positive, R.string.ok, 0)
                                                               .create();
        alertFragment.setRightButtonListener(new AlertDismissSwitchListener(alertFragment, 2));
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    
    /**
     * Resource id form: the title and message go under ARG_TITLE and ARG_MESSAGE as ids, not text.
     */
    public static SimpleAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, @StringRes final int title, @StringRes final int message)
    {
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        final SimpleAlertFragment alertFragment = new Builder().addTitle(title)
                                                               .addMessage(message)
                                                               .addButton(R.id.positive, R.string.ok, 0)
                                                               .create();
        alertFragment.setRightButtonListener(new AlertDismissSwitchListener(alertFragment, 3));
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    
    public static SimpleAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, final String title, final String message, final String leftButtonLabel, final String rightButtonLabel)
    {
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        // The negative button is added before the positive one, so the button list is in
        // left-to-right order.
        final SimpleAlertFragment alertFragment = new Builder().addTitle(title)
                                                               .addMessage(message)
                                                               .addButton(R.id.negative, leftButtonLabel, 0)
                                                               .addButton(R.id.positive, rightButtonLabel, 0)
                                                               .create();
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    // endregion
    
    public static SimpleAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, final String title, final String message, final String buttonLabel)
    {
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        final SimpleAlertFragment alertFragment = new Builder().addTitle(title)
                                                               .addMessage(message)
                                                               .addButton(R.id.positive, buttonLabel, 0)
                                                               .create();
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    
    /**
     * Shows a leave-the-app prompt under the fixed tag "ALERT", with a go back button on the left
     * and a continue button on the right.
     */
    public static void showExitMessage(final FragmentActivity activity, final String url, @StringRes final int messageId)
    {
        final SimpleAlertFragment alertFragment = new Builder().addTitle(R.string.leaving_app_title)
                                                               .addMessage(messageId)
                                                               .addButton(R.id.negative, R.string.go_back, 0)
                                                               .addButton(R.id.positive, R.string.Continue, 0)
                                                               .create();
        
        // Both buttons get this same listener, which holds the fragment and the url. Anything that
        // makes go back differ from continue has to come from this listener.
        final View.OnClickListener listener = new OpenUrlClickListener(alertFragment, url);
        alertFragment.setRightButtonListener(listener);
        alertFragment.setLeftButtonListener(listener);
        
        // Dismissal happens after the fragment is built but just before it is shown. Because the
        // tag is fixed, a repeated call replaces any earlier exit prompt.
        dismissPreviousMessage(activity.getSupportFragmentManager(), "ALERT");
        alertFragment.show(activity.getSupportFragmentManager(), "ALERT");
    }
    
    /**
     * Finds the fragment under the tag and dismisses it only while it is added. If nothing
     * matches, or the fragment is no longer added, nothing happens. The cast requires any fragment
     * under that tag to be a DialogFragment; any other type throws ClassCastException.
     */
    public static void dismissPreviousMessage(FragmentManager fragmentManager, final String messageTag)
    {
        //Dismiss the previous alertFragment if it has not yet been dismissed.
        final DialogFragment alertFragment = (DialogFragment) fragmentManager.findFragmentByTag(messageTag);
        if ( alertFragment != null && alertFragment.isAdded() )
        {
            alertFragment.dismiss();
        }
    }
    
    public static void showExitMessage(final FragmentActivity activity, final ArgsBuilder args)
    {
        // A literal "url" string takes priority. Only when it is absent is the "res_url" string
        // resource looked up, so one of the two keys must be present.
        String url = args.getArgs().getString("url");
        if ( url == null )
        {
            url = activity.getString(args.getArgs().getInt("res_url"));
        }
        // getInt returns 0 when "message" is absent, so a missing key behaves like an explicit 0.
        final int messageId = args.getArgs().getInt("message");
        
        // A message of 0 skips the prompt and opens the URL straight away with ACTION_VIEW. Any
        // other value is shown as the prompt's message.
        if ( messageId == 0 )
        {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        else
        {
            showExitMessage(activity, url, messageId);
        }
    }
    
    /**
     * Uses the preset leaving-app message resource as the prompt text.
     */
    public static void showExitMessage(final FragmentActivity activity, final String url)
    {
        showExitMessage(activity, url, R.string.leaving_app_message_cibc);
    }
    
    /**
     * Returns only the argument Bundle, for callers that create the fragment themselves. The
     * negative button comes first and the positive second, both with style 0.
     */
    @Deprecated
    public static Bundle createArgs(final String title, final String message, final String cancelLabel, final String destructiveOptionLabel)
    {
        Builder args = new Builder().addTitle(title)
                                    .addMessage(message)
                                    .addButton(R.id.negative, cancelLabel, 0)
                                    .addButton(R.id.positive, destructiveOptionLabel, 0);
        // This call is what puts the buttons into the Bundle. Without it, getArgs would return a
        // Bundle with no ARG_BUTTON_LIST.
        args.setupButtons();
        return args.getArgs();
    }
    
    /**
     * Same as the form above, but with a style id per button. ARG_FLAG_MODAL is written only when
     * isModal is true; false leaves the key absent rather than storing false.
     */
    @Deprecated
    public static Bundle createArgs(final String title, final String message, final String negativeLabel, @StyleRes final int negativeStyleId, final String positiveLabel, @StyleRes final int positiveStyleId, final boolean isModal)
    {
        Builder args = new Builder().addTitle(title)
                                    .addMessage(message)
                                    .addButton(R.id.negative, negativeLabel, negativeStyleId)
                                    .addButton(R.id.positive, positiveLabel, positiveStyleId);
        
        if ( isModal )
        {
            args.enableFlagModal();
        }
        
        args.setupButtons();
        
        return args.getArgs();
    }
    
    /**
     * Both buttons share one DismissAlertClickListener, which holds the caller's listener and the
     * fragment.
     */
    public static SimpleAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, final String title, final String message, final String leftButtonLabel, final String rightButtonLabel, View.OnClickListener clickListener)
    {
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        final SimpleAlertFragment alertFragment = new Builder().addTitle(title)
                                                               .addMessage(message)
                                                               .addButton(R.id.negative, leftButtonLabel, 0)
                                                               .addButton(R.id.positive, rightButtonLabel, 0)
                                                               .create();
        
        final DismissAlertClickListener dismissAlertClickListener = new DismissAlertClickListener(clickListener, alertFragment);
        alertFragment.setLeftButtonListener(dismissAlertClickListener);
        alertFragment.setRightButtonListener(dismissAlertClickListener);
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    
    /**
     * Modal two-choice alert. Both buttons share one ClickDispatcher, built with the fragment, the
     * value 10 and the two listeners, negative first.
     */
    public static SimpleAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, final String title, final String message, final String negativeOptionLabel, final String destructiveOptionLabel, final android.view.View.OnClickListener negativeListener, final android.view.View.OnClickListener destructiveListener)
    {
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        final SimpleAlertFragment alertFragment = new Builder().addTitle(title)
                                                               .addMessage(message)
                                                               .addButton(R.id.negative, negativeOptionLabel, 0)
                                                               .addButton(R.id.positive, destructiveOptionLabel, 0)
                                                               .enableFlagModal()
                                                               .create();
        
        final ClickDispatcher choiceClickDispatcher = new ClickDispatcher(alertFragment, 10, negativeListener, destructiveListener);
        alertFragment.setLeftButtonListener(choiceClickDispatcher);
        alertFragment.setRightButtonListener(choiceClickDispatcher);
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    
    /**
     * Three-button alert. The fragment comes from create(Class) with the three-button layout id
     * set, so it is a SimpleThreeButtonAlertFragment, not the plain two-button class.
     */
    public static SimpleThreeButtonAlertFragment displayAlert(final FragmentActivity activity, final String messageFragmentIdentifier, final String title, final String message,
                                                              final String negativeLabel, final String positiveLabel, final String cancelLabel)
    {
        dismissPreviousMessage(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        final SimpleThreeButtonAlertFragment alertFragment = new Builder().addTitle(title)
                                                                          .addMessage(message)
                                                                          .addButton(R.id.negative, negativeLabel, 0)
                                                                          .addButton(R.id.positive, positiveLabel, 0)
                                                                          .addButton(R.id.cancel_button, cancelLabel, 0)
                                                                          .setLayoutId(R.layout.fragment_simple_three_button)
                                                                          .create(SimpleThreeButtonAlertFragment.class);
        alertFragment.show(activity.getSupportFragmentManager(), messageFragmentIdentifier);
        
        return alertFragment;
    }
    
    /**
     * Collects dialog arguments. Each setter writes into args at once, so the last call for a key
     * wins. Buttons are held aside as one Bundle each, in call order, until setupButtons stores
     * the list. Every setter returns the same builder so calls can be chained.
     */
    public static class Builder
    {
        public final Bundle args;
        /**
         * Holds one Bundle per button. Bundle is Parcelable, which lets the list go in as a
         * parcelable array list.
         */
        public final ArrayList buttons;
        
        public Builder()
        {
            args = new Bundle();
            buttons = new ArrayList();
        }
        
        /**
         * Adds the title message for the dialog.
         *
         * @param title title to be displayed.
         * @return returns the {@link AlertFragmentFactory.Builder}
         */
        public Builder addTitle(@StringRes final int title)
        {
            this.args.putInt(ARG_TITLE, title);
            return this;
        }
        
        /**
         * The string form uses its own key, so calling both addTitle overloads leaves both values
         * in the Bundle.
         */
        public Builder addTitle(final String title)
        {
            this.args.putString(ARG_TITLE_STRING, title);
            return this;
        }
        
        /**
         * Added a secondary description to be displayed underneath the title in smaller text
         *
         * @param extraDescription Extra text explaining more details/context of the dialog message
         * @return returns the {@link AlertFragmentFactory.Builder}
         */
        public Builder addSecondaryTitle(@StringRes final int extraDescription)
        {
            args.putInt(ARG_TITLE_SECONDARY, extraDescription);
            return this;
        }
        
        public Builder addSecondaryTitle(final String secondaryTitle)
        {
            args.putString(ARG_TITLE_SECONDARY_STRING, secondaryTitle);
            return this;
        }
        
        /**
         * Adds the message for the dialog.
         *
         * @param message message to display.
         * @return returns the {@link AlertFragmentFactory.Builder}.
         */
        public Builder addMessage(@StringRes final int message)
        {
            this.args.putInt(ARG_MESSAGE, message);
            return this;
        }
        
        public Builder addMessage(final String message)
        {
            this.args.putString(ARG_MESSAGE_STRING, message);
            return this;
        }
        
        /**
         * Sets a content description for the body of the dialog.
         */
        @Deprecated
        public Builder addMessageContentDescription(@StringRes final int messageContentDescription)
        {
            // Both content description overloads write the same key, so an id and a string replace
            // each other and the later call wins.
            this.args.putInt(ARG_CONTENT_DESC_MESSAGE_STRING, messageContentDescription);
            return this;
        }
        
        @Deprecated
        public Builder addMessageContentDescription(final String messageContentDescription)
        {
            this.args.putString(ARG_CONTENT_DESC_MESSAGE_STRING, messageContentDescription);
            return this;
        }
        
        /**
         * Flags here are only ever written as true. A flag that is not set is simply absent from
         * the Bundle.
         */
        public Builder enableFlagIsDfa()
        {
            args.putBoolean(ARG_IS_DFA, true);
            return this;
        }
        
        public Builder enableFlagIsDb()
        {
            args.putBoolean(ARG_IS_DB, true);
            return this;
        }
        
        /**
         * Marks the dialog as modal.
         */
        public Builder enableFlagModal()
        {
            args.putBoolean(ARG_FLAG_MODAL, true);
            return this;
        }
        
        /**
         * Disables dialer links in the dialog.
         */
        public Builder disableFlagDialerLinks()
        {
            // This is the only place the dialer key is written, and it is written as false.
            args.putBoolean(ARG_FLAG_DIALER, false);
            return this;
        }
        
        /**
         * Makes the dialog use the default button labels.
         */
        public Builder enableFlagDefaultLabels()
        {
            args.putBoolean(ARG_FLAG_DEFAULT, true);
            return this;
        }
        
        public Builder addRaw(final int rawID)
        {
            args.putInt(ARG_RAW, rawID);
            return this;
        }
        
        /**
         * Each call appends a new button Bundle, so adding the same buttonId twice gives two
         * entries. The label is a string resource id. The display helpers pass 0 as the style.
         */
        public Builder addButton(int buttonId, @StringRes int labelId, @StyleRes int itemStyleId)
        {
            final Bundle buttonArgs = new Bundle();
            buttonArgs.putInt(ARG_BUTTON_ID, buttonId);
            buttonArgs.putInt(ARG_BUTTON_LABEL, labelId);
            buttonArgs.putInt(ARG_BUTTON_COLOR, itemStyleId);
            this.buttons.add(buttonArgs);
            return this;
        }
        
        /**
         * Literal label form: the label goes under ARG_BUTTON_LABEL_STRING instead of
         * ARG_BUTTON_LABEL.
         */
        public Builder addButton(int buttonId, String labelValue, @StyleRes int itemStyleId)
        {
            final Bundle buttonArgs = new Bundle();
            buttonArgs.putInt(ARG_BUTTON_ID, buttonId);
            buttonArgs.putString(ARG_BUTTON_LABEL_STRING, labelValue);
            buttonArgs.putInt(ARG_BUTTON_COLOR, itemStyleId);
            this.buttons.add(buttonArgs);
            return this;
        }
        
        /**
         * Stores the current button list in args. When there are no buttons it also turns on the
         * default-labels flag. Both create methods call this, so an earlier call only stores the
         * list again.
         */
        public Builder setupButtons()
        {
            this.args.putParcelableArrayList(ARG_BUTTON_LIST, this.buttons);
            
            // No buttons, for example a builder given only a title and message, results in
            // ARG_FLAG_DEFAULT being set to true.
            if ( this.buttons.size() == 0 )
            {
                enableFlagDefaultLabels();
            }
            
            return this;
        }
        
        public Builder setDefaultButtonIds(final int[] defaultIds)
        {
            args.putIntArray(ARG_BUTTON_DEFAULT_IDS, defaultIds);
            return this;
        }
        
        /**
         * Sets custom layout for XML content extensions
         *
         * @param layoutResourceId ID of the layout to inflate
         * @return returns the {@link AlertFragmentFactory.Builder}
         */
        public Builder setLayoutId(@LayoutRes final int layoutResourceId)
        {
            // create() still makes a plain SimpleAlertFragment. The layout id only matters to a
            // fragment class that reads it, such as SimpleCheckBoxAlert.
            this.args.putInt(ARG_LAYOUT_ID, layoutResourceId);
            return this;
        }
        
        public Builder spannableMessage(final boolean isSpannable)
        {
            this.args.putBoolean(ARG_SPANNABLE_MESSAGE, isSpannable);
            return this;
        }
        
        /**
         * Returns args as a set of key-value pairs.
         *
         * @return args key-value pairs.
         */
        @NonNull
        public Bundle getArgs()
        {
            // Returns the builder's own Bundle, so later builder calls still change it.
            // ARG_BUTTON_LIST is only present after setupButtons has run.
            return this.args;
        }
        
        @NonNull
        public SimpleAlertFragment create()
        {
            // Buttons are stored first, so the fragment's arguments always include the button
            // list.
            setupButtons();
            
            final SimpleAlertFragment simpleAlertFragment = new SimpleAlertFragment();
            simpleAlertFragment.setArguments(getArgs());
            return simpleAlertFragment;
        }
        
        /**
         * Creates the class through its public no-argument constructor. Any failure, such as a
         * class with no such constructor, is logged and null is returned, so the result can be
         * null.
         */
        public <T extends AlertFragment> T create(@NonNull Class<T> classType)
        {
            setupButtons();
            
            T simpleAlertFragment = null;
            
            try
            {
                simpleAlertFragment = classType.newInstance();
                simpleAlertFragment.setArguments(getArgs());
            }
            catch (Exception e)
            {
                Log.e(this, e);
            }
            
            return simpleAlertFragment;
        }
    }
}
