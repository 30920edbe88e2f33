package com.norledex.framework.fragments.alert;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StyleRes;
import androidx.core.widget.TextViewCompat;

import com.norledex.framework.R;
import com.norledex.framework.fragments.BaseDialogFragment;
import com.norledex.framework.views.CircleAnimatedButton;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.tools.ui.ButtonHelper;
import com.norledex.tools.ui.TextViewUtils;

import java.util.ArrayList;

/**
 * Modal alert dialog that loads contents based on the default alert layout contents.
 */
public class AlertFragment extends BaseDialogFragment {

    public static final Companion Companion = new Companion();

    public AccessibilityUtils.Delegate titleDelegate;
    public AccessibilityUtils.Delegate messageDelegate;
    /**
     * Whether or not to use HTML to interpolate the message string
     */
    public boolean html = true;

    public AlertAccessibilityDelegate accessibilityDelegate;

    public LinkMovementMethod messageMovementMethod;

    protected boolean useFlagDefaultLabel;
    protected ArrayList<Bundle> buttonList;

    protected String mTitle;
    protected String mMessage;
    protected boolean useFlagDialer;

    protected int[] defaultButtonIds;

    protected SparseArray<View.OnClickListener> buttonListeners = new SparseArray<>();
    protected SparseArray<Button> buttonViews = new SparseArray<>();

    /**
     * Shows a button with its label and its registered click listener, or hides it when it has no
     * label and default labels are off.
     */
    public final void setupButton(View rootView, int buttonId, String label, @StyleRes int style) {
        // get a handle on the button
        Button button = (Button) rootView.findViewById(buttonId);
        // A button id that is not in this layout is ignored.
        if (button == null) {
            return;
        }
        // if we don't have a label and we aren't supposed to default it already...
        if (label == null && !useFlagDefaultLabel) {
            // hide the view
            button.setVisibility(View.GONE);
            return;
        }
        // if the label is not null there's a title specified
        if (label != null) {
            // Labels are read as HTML, so markup in them is rendered rather than shown as text.
            button.setText(Html.fromHtml(label));
        }

        // CircleAnimatedButton takes the listener directly; other buttons get it through
        // ButtonHelper.
        if (button instanceof CircleAnimatedButton) {
            // The listener must be registered with setButtonListener before the view is created,
            // or the button gets none.
            button.setOnClickListener(this.buttonListeners.get(buttonId));
        } else {
            new ButtonHelper(button).setClickListener(this.buttonListeners.get(buttonId));
        }

        this.buttonViews.put(buttonId, button);
        // A style of 0 means no text appearance change.
        if (style != 0)
            TextViewCompat.setTextAppearance(button, style);
    }

    public final void setupButton(View rootView, Bundle bundle) {
        // A missing button id gives 0, which finds no view, so the button is skipped.
        int buttonId = bundle.getInt("button_id", 0);
        int style = bundle.getInt("button_color", 0);
        String label = null;
        // A label resource id takes precedence over a literal label string.
        if (bundle.containsKey("button_label")) {
            label = getString(bundle.getInt("button_label"));
        } else {
            label = bundle.getString("button_label_string");
        }

        setupButton(rootView, buttonId, label, style);
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup rootView) {
        inflater.inflate(getLayoutId(), rootView, true);
    }

    /**
     * @see AlertFragmentFactory#createArgs(String, String, String, String)
     * @deprecated
     */
    @Deprecated
    public static Bundle createArgs(String title, String message, String buttonTitle, String cancelTitle) {
        return AlertFragmentFactory.createArgs(title, message, buttonTitle, cancelTitle);
    }

    public int getLayoutId() {
        // Without a layout_id argument the default simple alert layout is used.
        return getArguments().getInt("layout_id", R.layout.fragment_simple_alert);
    }

    public View.OnClickListener getListener(int recipient) {
        return buttonListeners.get(recipient);
    }

    public void onFinishLoadingArguments() {

    }

    public void onPostSetupButtons() {

    }

    public void onSetupButtons() {

    }

    public void onSetupMessage() {

    }

    public void onSetupTitle() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read only after the view exists, because the buttons, message and title
        // are all looked up in it.
        super.onViewCreated(view, savedInstanceState);
        // Always call super first

        // ok, lets get our arguments
        Bundle args = getArguments();
        // With no arguments only the back key handling and onFinishLoadingArguments still run.
        if (args != null) {
            // Init our accessibility for when we setup title and message
            this.setupAccessibility();

            // Flag whether buttons without a label are still shown
            this.useFlagDefaultLabel = args.getBoolean("default", false);
            // Setup any custom buttons that we might have
            this.onSetupButtons();

            // Default ids are read before button_list because both branches below depend on them.
            if (args.containsKey("button_default_ids")) {
                this.defaultButtonIds = args.getIntArray("button_default_ids");
            }

            // If the created subclass is not already handling the buttons
            if (args.containsKey("button_list")) {
                this.buttonList = args.getParcelableArrayList("button_list");
                if (this.buttonList != null) {
                    // An empty button list shows the default buttons with their layout labels, but
                    // only when default labels are enabled.
                    if (this.buttonList.size() == 0) {
                        // We are using the default ids if that isn't already setup by the subclass
                        if (this.useFlagDefaultLabel && this.defaultButtonIds != null) {
                            for (int id : this.defaultButtonIds) {
                                this.setupButton(view, id, null, 0);
                            }
                        }
                    } else {
                        // ok we have at least one button.
                        ArrayList<Integer> buttonIds = new ArrayList<>();
                        for (Bundle bundle : this.buttonList) {
                            this.setupButton(view, bundle);
                            buttonIds.add(bundle.getInt("button_id", 0));
                        }
                        // A non-empty button list here expects button_default_ids to be set; every
                        // default button it does not name is hidden.
                        for (int id : this.defaultButtonIds) {
                            if (!buttonIds.contains(id)) {
                                view.findViewById(id).setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }

            this.onPostSetupButtons();

            // If the created subclass isn't handling the message
            if (args.containsKey("message") || args.containsKey("message_string")) {
                // A message resource id takes precedence over a literal message string.
                if (args.containsKey("message")) {
                    this.mMessage = getString(args.getInt("message"));
                } else {
                    this.mMessage = args.getString("message_string");
                }
                this.onSetupMessage();
                this.setupMessage(view);
            }
            // If the created subclass isn't handling the title
            if (args.containsKey("title") || args.containsKey("title_string")) {
                // A title resource id takes precedence over a literal title string.
                if (args.containsKey("title")) {
                    this.mTitle = getString(args.getInt("title"));
                } else {
                    this.mTitle = args.getString("title_string");
                }
                this.onSetupTitle();
                this.setupTitle(view);
            }
            // If the dialog isn't flagged to be modal, then allow the user to cancel
            this.setCancelable(!getArguments().getBoolean("make_modal", false));
        }
        // IF our selected button listener has a back click listener
        if (this.buttonListeners.get(R.id.back) != null) {
            // Set up the backhandler to use our listener
            view.setOnKeyListener(new AlertBackKeyListener(this));
        }
        // Let the subclasses apply any final touches to their loading.
        this.onFinishLoadingArguments();
    }

    /**
     * When shown as a dialog, the accessibility focus moves to the title, or to the message when
     * there is no title.
     */
    @Override
    public void setupDialog(Dialog dialog, View root) {
        super.setupDialog(dialog, root);
        dialog.setOnShowListener(new AlertShowAnnouncer(root, hasArgument("title") || hasArgument("title_string")));
    }

    public void setBackClickListener(View.OnClickListener listener) {
        // Registers under R.id.back so that onViewCreated installs the back key handler.
        this.buttonListeners.put(R.id.back, listener);
    }

    public void setButtonListener(int buttonId, View.OnClickListener listener) {
        this.buttonListeners.put(buttonId, listener);
    }

    /**
     * Set whether to interpolate HTML with the message
     */
    public void setHtml(boolean html) {
        this.html = html;
    }

    /**
     * Set the movement method for the message.
     */
    public void setMessageMovementMethod(LinkMovementMethod messageMovementMethod) {
        this.messageMovementMethod = messageMovementMethod;
    }

    public void setupAccessibility() {
        // Does nothing until the dialog view exists; the delegate goes on the first child of the
        // root.
        if (getView() != null) {
            this.accessibilityDelegate = new AlertAccessibilityDelegate(this);

            ViewGroup container = (ViewGroup) getView();
            container.getChildAt(0).setAccessibilityDelegate(this.accessibilityDelegate);
        }
    }

    public final void setupMessage(View rootView) {
        // If we can attempt to find the message field
        if (this.mMessage != null) {
            // setup the message
            TextView message = (TextView) rootView.findViewById(R.id.message);

            // If we support HTML tags
            if (this.html) {
                // Replace any \n by <br/>
                this.mMessage = this.mMessage.replaceAll("\n", "<br/>");
            }

            // Setup the accessibility delegate for the message text
            this.messageDelegate = new AccessibilityUtils.Delegate(this.getContext(), this.mMessage);

            // If we have a movement method
            if (this.messageMovementMethod != null) {
                // Use that wherever it is called
                message.setMovementMethod(this.messageMovementMethod);
            }
            // If we support HTML tags
            if (this.html) {
                // Interpolate the text as html
                message.setText(Html.fromHtml(this.mMessage));
            } else {
                // Set the message non HTML
                message.setText(this.mMessage);
            }
            // Set the message delegate
            message.setAccessibilityDelegate(this.messageDelegate);

            // if we allowed making phone numbers clickable
            if (this.useFlagDialer && Utils.isPhoneDialerAvailable(getActivity())) {
                TextViewUtils.enablePhoneNumbersClickable(message);
            }
        }
    }

    public final void setupTitle(View rootView) {
        // if we have no title
        if (TextUtils.isEmpty(this.mTitle)) {
            // don't display the title
            rootView.findViewById(R.id.title).setVisibility(View.GONE);
            rootView.findViewById(R.id.divider).setVisibility(View.GONE);
        } else {
            this.titleDelegate = new AccessibilityUtils.Delegate(this.getContext(), this.mTitle);
            // Group for a11y
            TextView title = (TextView) rootView.findViewById(R.id.title);
            title.setText(this.mTitle);
            // The title gets the shared alert delegate rather than titleDelegate.
            title.setAccessibilityDelegate(this.accessibilityDelegate);
        }
    }

    public static final class Companion {
    }
}
