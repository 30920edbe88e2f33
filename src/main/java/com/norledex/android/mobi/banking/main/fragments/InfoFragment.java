/*
 * Shows a dialog or screen with a header description and a body text, configured entirely through
 * the argument bundle. onAttach reads the arguments into fields, getContentView inflates the
 * chosen layout, onViewCreated fills the body text and its link handling, and onSetupToolbar
 * builds the left and right buttons from bundles in the button list. Links tapped in the body come
 * back through showMessage and go to the hosting activity when it handles web links. How it closes
 * depends on whether it runs as a dialog, inside ParityDfaHelperActivity, or in another host.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import com.norledex.android.mobi.banking.R;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.CustomLinkMovementMethod;
import com.norledex.tools.system.SupportUtils;

import java.util.ArrayList;

/**
 * The InfoFragment is a dialog which displays information to the user in form of two form of text
 * 1. A textual description placed in the header
 * 2. A rich help description placed into a text view
 */
public class InfoFragment
        extends BaseDialogHeaderFragment
        implements CustomLinkMovementMethod.Listener {

    public static final String ARG_MESSAGE = "message";
    public static final String ARG_MESSAGE_STRING = "message_string";
    public static final String ARG_RAW = "raw";
    public static final String ARG_DESCRIPTION = "description";
    public static final String ARG_DESCRIPTION_STRING = "description_string";
    public static final String ARG_SPANNABLE_MESSAGE = "arg_spannable_message";
    public static final String ARG_BUTTON_LIST = "button_list";
    /**
     * These keys are read from each Bundle inside the button list, not from the fragment
     * arguments; a bundle is used only when its ARG_BUTTON_ID value equals R.id.negative or
     * R.id.positive.
     */
    private static final String ARG_BUTTON_ID = "button_id";
    private static final String ARG_BUTTON_LABEL = "button_label";
    private static final String ARG_BUTTON_LABEL_STRING = "button_label_string";
    /**
     * Read as a style resource for TextViewCompat.setTextAppearance; zero leaves the button's
     * default appearance.
     */
    private static final String ARG_BUTTON_COLOR = "button_color";
    public static final String ARG_IS_DFA = "is_dfa";
    public static final String ARG_IS_DB = "is_db";
    public static final String ARG_LAYOUT_ID = "layout_id";

    public String descriptionText;
    public String messageText;
    public String rawFileText;
    public boolean isSpannableMessage;
    public ArrayList buttonList;
    public Listener listener;
    public boolean isDbLayout;
    public int layoutId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // ARG_IS_DFA switches the inherited dfaActivityClass to ParityDfaHelperActivity; without
        // the flag the inherited value is left as it is.
        if (args != null && args.getBoolean(ARG_IS_DFA, false)) {
            dfaActivityClass = ParityDfaHelperActivity.class;
        }
        isDbLayout = args.getBoolean(ARG_IS_DB, false);
        layoutId = args.getInt(ARG_LAYOUT_ID);
        messageText = getStringArgument(args, ARG_MESSAGE, ARG_MESSAGE_STRING);
        // A raw resource id of zero means no raw file and yields an empty string; the raw text is
        // shown only when the message resolves to empty.
        int rawFile = args.getInt(ARG_RAW);
        rawFileText = rawFile != 0 ? Utils.loadResourceFile(getContext(), rawFile) : "";
        descriptionText = getStringArgument(args, ARG_DESCRIPTION, ARG_DESCRIPTION_STRING);
        buttonList = args.getParcelableArrayList(ARG_BUTTON_LIST);
        isSpannableMessage = args.getBoolean(ARG_SPANNABLE_MESSAGE);
        // Only a context implementing Listener is kept; otherwise listener stays null and
        // onSetupToolbar builds its click listener with 1 instead of 0.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    /**
     * Resolves one text from two keys: a non-zero string resource id under resKey wins, otherwise
     * the plain string under stringKey is used, and a missing value becomes "". For example,
     * resKey absent (reads 0) and stringKey "Done" gives "Done"; both absent gives "".
     */
    public final String getStringArgument(Bundle args, String resKey, String stringKey) {
        String value = null;
        int resId = args.getInt(resKey);
        if (resId != 0) {
            value = getString(resId);
        } else {
            value = args.getString(stringKey);
        }
        if (value == null) {
            value = "";
        }
        return value;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView info = view.findViewById(R.id.info_text);
        if (info != null) {
            // The message, run through SupportUtils.convertHtml, takes precedence; the raw file
            // text is parsed with Html.fromHtml only when the message is empty, and if both are
            // empty the layout's own text stays.
            if (StringUtils.isNotEmpty(messageText)) {
                info.setText(SupportUtils.convertHtml(messageText, getContext()));
            } else if (StringUtils.isNotEmpty(rawFileText)) {
                //noinspection deprecation
                info.setText(Html.fromHtml(rawFileText));
            }
            // Without ARG_SPANNABLE_MESSAGE no movement method is set, so links in the text cannot
            // be tapped.
            if (isSpannableMessage) {
                info.setMovementMethod(new CustomLinkMovementMethod(this));
            }
        } else {
            // For layouts without info_text, only direct children of main_content whose tag equals
            // the tag_movement string are considered, and only TextViews among them get link
            // handling when the spannable flag is set; nested views are not searched. One movement
            // method instance is shared by all of them.
            CustomLinkMovementMethod movementMethod = new CustomLinkMovementMethod(this);
            ViewGroup contentView = view.findViewById(R.id.main_content);
            String movement = getString(R.string.tag_movement);
            for (int i = 0; i < contentView.getChildCount(); i++) {
                View child = contentView.getChildAt(i);
                if (Utils.equals(child.getTag(), movement)) {
                    if (child instanceof TextView && isSpannableMessage) {
                        ((TextView) child).setMovementMethod(movementMethod);
                    }
                }
            }
        }
        setHasOptionsMenu(true);
    }

    @Override
    public void onSetupToolbar(ButtonBarComponent toolbar) {
        super.onSetupToolbar(toolbar);
        // Find the button configurations
        Bundle negativeBundle = null;
        // The first bundle whose id equals R.id.negative configures the left button and later
        // duplicates are ignored; a null list is treated as empty.
        for (Object button : buttonList != null ? buttonList : new ArrayList()) {
            Bundle bundle = (Bundle) button;
            if (bundle.getInt(ARG_BUTTON_ID) == R.id.negative) {
                negativeBundle = bundle;
                break;
            }
        }

        Bundle positiveBundle = null;
        // Same search for R.id.positive, which configures the right button.
        for (Object button : buttonList != null ? buttonList : new ArrayList()) {
            Bundle bundle = (Bundle) button;
            if (bundle.getInt(ARG_BUTTON_ID) == R.id.positive) {
                positiveBundle = bundle;
                break;
            }
        }

        // Get the proper button listener to be used for each button
        InfoFragmentClickListener clickListener = listener != null
                ? new InfoFragmentClickListener(this, 0)
                : new InfoFragmentClickListener(this, 1);

        // With neither bundle present, only the left button gets the click listener and it keeps
        // its default label.
        if (positiveBundle != null
                || negativeBundle != null) {

            if (negativeBundle != null) {
                int leftColor = negativeBundle.getInt(ARG_BUTTON_COLOR);
                String leftLabel = getStringArgument(negativeBundle, ARG_BUTTON_LABEL, ARG_BUTTON_LABEL_STRING);
                setLeftButtonLabel(leftLabel);
                if(leftColor != 0) {
                    TextViewCompat.setTextAppearance(getButtonToolbar().getLeftButtonText(), leftColor);
                }
                setLeftButtonListener(clickListener);
            }

            if (positiveBundle != null) {
                int rightColor = positiveBundle.getInt(ARG_BUTTON_COLOR);
                String rightLabel = getStringArgument(positiveBundle, ARG_BUTTON_LABEL, ARG_BUTTON_LABEL_STRING);
                setRightButtonLabel(rightLabel);
                if(rightColor != 0) {
                    TextViewCompat.setTextAppearance(getButtonToolbar().getRightButtonText(), rightColor);
                }
                setRightButtonListener(clickListener);
            }
        } else {
            // use default
            setLeftButtonListener(clickListener);
        }
    }

    @Override
    public void getContentView(LayoutInflater layoutInflater, ViewGroup root) {
        // A layoutId of zero selects activity_rdc_info; the data binding inflater is used when
        // ARG_IS_DB is set, and both attach the result to root.
        int resId = layoutId != 0 ? layoutId : R.layout.activity_rdc_info;
        if (isDbLayout) {
            DataBindingUtil.inflate(layoutInflater, resId, root, true);
        } else {
            layoutInflater.inflate(resId, root, true);
        }
    }

    @Override
    public String getDescriptionTitle() {
        return descriptionText;
    }

    /**
     * Receives link taps from the body text; the link goes to launchWebsite with false when the
     * activity implements WebLinkListener and is dropped otherwise.
     */
    @Override
    public void showMessage(String message) {
        // custom link method
        if (getActivity() instanceof WebLinkListener) {
            ((WebLinkListener) getActivity()).launchWebsite(message, false);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the listener on detach keeps the fragment from holding on to the old host.
        listener = null;
    }

    @Override
    public void dismiss() {
        // isDialog comes from the base class; a screen inside ParityDfaHelperActivity finishes
        // that whole activity, and in any other host a back press is simulated.
        if (isDialog) {
            super.dismiss();
        } else if (getActivity() instanceof ParityDfaHelperActivity) {
            getActivity().finish();
        } else {
            //Simulates the system back key being pressed
            onSystemBackKeyPressed();
        }
    }

    /**
     * Listener used by the class that uses this fragment in order to notify the handling of the InfoFragment button clicks
     */
    public interface Listener {

        /**
         * Implements button interactions for a button pressed.
         */
        void onInfoButtonPressed(int buttonId);
    }
}
