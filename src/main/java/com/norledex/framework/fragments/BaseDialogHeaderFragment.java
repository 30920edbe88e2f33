/*
 * Adds a header and a two-button toolbar to the base dialog fragment. getRootView inflates a
 * layout with or without the toolbar and puts subclass content into its scroll view. onViewCreated
 * then restores saved labels, wires the toolbar's negative and positive buttons and builds the
 * header. Labels and listeners are held in SparseArrays keyed by view id and should be set before
 * the view is created, because onViewCreated and setupHeader read them. Whether the header's back
 * button shows depends on the dialog or embedded mode chosen in onCreateView.
 */
package com.norledex.framework.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.norledex.framework.R;
import com.norledex.framework.controllers.dfa.BaseDFAInterface;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.tools.basic.DisplayUtils;

import java.util.HashMap;

public abstract class BaseDialogHeaderFragment extends BaseDialogFragment {
    /**
     * These are the values returned by toolbarLocation. NONE skips toolbar setup, LOCKED inflates
     * the layout that holds the toolbar, and ACTIVITY takes the button bar from the hosting
     * activity. Both non-LOCKED values inflate the layout without a toolbar.
     */
    protected static final int TOOLBAR_NONE = 0;
    protected static final int TOOLBAR_LOCKED = 1;
    protected static final int TOOLBAR_ACTIVITY = 2;

    /**
     * Maps a view id to its click listener; these are not written to the saved state.
     */
    public final SparseArray buttonListeners = new SparseArray();
    /**
     * Maps a view id to literal label text; a resource id in buttonLabelResIds for the same view
     * takes precedence.
     */
    public   SparseArray       buttonLabels    = new SparseArray();

    public SparseArray buttonLabelResIds = new SparseArray();

    protected ScrollView scrollview;
    protected ButtonBarComponent buttonToolbar;

    protected Class<? extends BaseDFAInterface> dfaActivityClass;

    /**
     * Drawable for the header's right button; 0 means none, which keeps that button hidden.
     */
    public int headerRightButtonImage = 0;

    /**
     * @param buttonText - String of the text for the button
     */
    public void setButtonLabel(@IdRes int buttonId, String buttonText) {
        // A null text removes the entry rather than storing null, so getButtonLabel falls through
        // for that id.
        if (buttonText == null) {
            buttonLabels.remove(buttonId);
        } else {
            buttonLabels.put(buttonId, buttonText);
        }
    }

    public void setLeftButtonLabel(String buttonText) {
        setButtonLabel(R.id.negative, buttonText);
    }

    public void setRightButtonLabel(String buttonText) {
        setButtonLabel(R.id.positive, buttonText);
    }

    public void setLeftButtonLabel(@StringRes int res) {
        setButtonLabel(R.id.negative, res);
    }

    public void setRightButtonLabel(@StringRes int res) {
        setButtonLabel(R.id.positive, res);
    }

    public void setButtonLabel(@IdRes int buttonId, @StringRes int res) {
        // A resource id of 0 clears the entry.
        if (res == 0) {
            buttonLabelResIds.remove(buttonId);
        } else {
            buttonLabelResIds.put(buttonId, res);
        }
    }

    /**
     * Called before the toolbar buttons are wired, while onPostSetupToolbar runs after the button
     * mode is chosen. Neither runs when there is no toolbar.
     */
    public void onSetupToolbar(ButtonBarComponent buttonToolbar) {}

    public void onPostSetupToolbar(ButtonBarComponent buttonToolbar) {}

    public void onButtonClick(int buttonId) {}

    public void onSetupHeader(View root) {
        // do nothing
    }

    /**
     * Used to setup the dialog contents.
     *
     * @param inflater - Layout inflater that can be used to inflate your dialog content
     * @param root     - View that the content goes into
     */
    public abstract void getContentView(LayoutInflater inflater, ViewGroup root);

    @Deprecated
    public static Bundle createArgs(@StringRes int title, @StringRes int description) {
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("description", description);
        return args;
    }

    public int toolbarLocation() {
        return TOOLBAR_LOCKED;
    }

    /**
     * Copies the entries into a HashMap so they can go into a Bundle as a Serializable; null in
     * gives null out.
     */
    public static HashMap toHashMap(SparseArray data) {
        if (data == null) {
            return null;
        }
        HashMap<Integer, Object> result = new HashMap<>(data.size());
        for (int i = 0; i < data.size(); i++) {
            result.put(data.keyAt(i), data.valueAt(i));
        }
        return result;
    }

    /**
     * Reverse of toHashMap; every key must be an Integer.
     */
    public static SparseArray toSparseArray(HashMap data) {
        SparseArray result = new SparseArray(data.size());
        for (Object key : data.keySet()) {
            result.put((Integer) key, data.get(key));
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        HashMap buttonLabelsMap = toHashMap(buttonLabels);
        HashMap buttonLabelsResIdsMap = toHashMap(buttonLabelResIds);
        // Labels are saved under these keys as written and restored in onViewCreated; listeners
        // are not saved.
        outState.putSerializable("ddd", buttonLabelsMap);
        outState.putSerializable("eee", buttonLabelsResIdsMap);
        outState.putInt("headerRightButton", headerRightButtonImage);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState != null) {
            HashMap buttonLabels = (HashMap) savedInstanceState.getSerializable("ddd");
            HashMap buttonLabelResIds = (HashMap) savedInstanceState.getSerializable("eee");
            // An empty saved map leaves the current array as it is.
            if ((buttonLabels != null) && (!buttonLabels.isEmpty())) {
                this.buttonLabels = toSparseArray(buttonLabels);
            }
            if ((buttonLabelResIds != null) && (!buttonLabelResIds.isEmpty())) {
                this.buttonLabelResIds = toSparseArray(buttonLabelResIds);
            }
            this.headerRightButtonImage = savedInstanceState.getInt("headerRightButton");
        }

        int toolbarLocation = toolbarLocation();
        // Setup toolbar
        if (toolbarLocation == TOOLBAR_ACTIVITY) {
            // Dereferences getActivity(), so the fragment must be attached.
            buttonToolbar = getActivity().findViewById(R.id.button_bar);
        } else {
            buttonToolbar = view.findViewById(R.id.button_bar);
        }

        // setup header
        setupHeader(view.findViewById(R.id.header));

        // see if we are not showing the toolbar
        if (toolbarLocation != TOOLBAR_NONE && buttonToolbar != null) {
            // Reached only when a toolbar was found and the location is not NONE.
            onSetupToolbar(buttonToolbar);

            // Button validations
            String backText = getButtonLabel(R.id.negative);
            View.OnClickListener backListener = getButtonListener(R.id.negative);

            String nextText = getButtonLabel(R.id.positive);
            View.OnClickListener nextListener = getButtonListener(R.id.positive);

            // A button counts as drawn if it has a label or a listener.
            boolean backButtonDrawn = backText != null || backListener != null;
            boolean drawnNextButton = nextText != null || nextListener != null;

            if (backButtonDrawn) {
                // Negative button is back
                Button negativeButton = buttonToolbar.findViewById(R.id.negative);
                // Without its own listener, the negative button gets MapDialogClickListener with
                // argument 1.
                if (backListener == null) {
                    negativeButton.setOnClickListener(new MapDialogClickListener(this, 1));
                } else {
                    negativeButton.setOnClickListener(backListener);
                }

                if (backText != null) {
                    negativeButton.setText(backText);
                }
            }

            if (drawnNextButton) {
                // Positive button is next
                Button nextButton = buttonToolbar.findViewById(R.id.positive);
                // When only a label was set, the null listener is passed through as it is.
                nextButton.setOnClickListener(nextListener);

                if (nextText != null) {
                    nextButton.setText(nextText);
                }
            }

            // Only positive drawn gives single mode with true, and only negative gives single mode
            // with false. Both or neither gives multi-button mode.
            if (!backButtonDrawn && drawnNextButton) {
                buttonToolbar.setSingleButtonMode(true);
            } else if (!drawnNextButton && backButtonDrawn) {
                buttonToolbar.setSingleButtonMode(false);
            } else {
                buttonToolbar.setMultiButtonMode();
            }

            onPostSetupToolbar(buttonToolbar);
        }

        // On phone layouts, a dialog with a dfaActivityClass posts HeaderActionRunnable with
        // argument 1 to the view's message queue.
        if (DisplayUtils.isPhoneLayout(getContext())) {
            if (isDialog && dfaActivityClass != null) {
                view.post(new HeaderActionRunnable(this, 1));
            }
        }
    }

    /**
     * Use to dismiss the dialog. Will finish the activity if this dialog is not displayed as a dialog
     */
    @Override
    public void dismiss() {
        // In embedded use this finishes the whole host activity rather than removing the fragment.
        if (isDialog) {
            super.dismiss();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Bypasses the override above and always calls DialogFragment.dismiss.
     */
    public void superDismiss() {
        super.dismiss();
    }

    /**
     * A resource-id label takes precedence over literal text; returns null when neither is set.
     */
    public String getButtonLabel(int buttonId) {
        if (buttonLabelResIds.get(buttonId) != null) {
            return getString((Integer) buttonLabelResIds.get(buttonId));
        } else if (buttonLabels.get(buttonId) != null) {
            return (String) buttonLabels.get(buttonId);
        }
        return null;
    }

    public View.OnClickListener getButtonListener(int buttonId) {
        return (View.OnClickListener) buttonListeners.get(buttonId);
    }

    public ButtonBarComponent getButtonToolbar() {
        return buttonToolbar;
    }

    /**
     * Falls back to MapDialogClickListener with argument 0 when no back listener has been set.
     */
    public View.OnClickListener getBackButtonListener() {
        View.OnClickListener listener = getButtonListener(R.id.back_button);

        if (listener == null) {
            listener = new MapDialogClickListener(this, 0);
        }
        return listener;
    }

    @Override
    public String getDescriptionTitle() {
        return getArgument("description", 0);
    }

    @Override
    public String getTitle() {
        return getArgument("title", 0);
    }

    /**
     * A description title is treated as HTML and takes precedence over the plain title.
     */
    public void setupHeader(View root) {
        onSetupHeader(root);

        CharSequence title;
        if (getDescriptionTitle() == null) {
            title = getTitle();
        } else {
            title = Html.fromHtml(getDescriptionTitle());
        }

        // Header title
        if (title != null) {
            TextView header = root.findViewById(R.id.title);
            if (header != null) {
                header.setText(title);

                // HeaderActionRunnable with argument 2 is posted 500 ms later on a new Handler,
                // which uses the current thread's looper.
                new Handler().postDelayed(new HeaderActionRunnable(header, 2), 500);
            }
        }

        // back button
        View backButton = root.findViewById(R.id.back_button);
        // The listener is always wired, but the button is made visible only when hasBackButton is
        // true, which setupFragment arranges in embedded mode.
        if (backButton != null) {
            backButton.setOnClickListener(getBackButtonListener());
            // Show the back button when it is enabled.
            if (hasBackButton()) {
                backButton.setVisibility(View.VISIBLE);
            }
        }

        // right header button
        String rightButtonText = getButtonLabel(R.id.header_right_button);
        View.OnClickListener rightButtonListener = getButtonListener(R.id.header_right_button);
        // Label, listener and image must all be set; the label becomes the content description.
        if (rightButtonText != null && rightButtonListener != null && headerRightButtonImage != 0) {
            ImageButton headerRightButton = root.findViewById(R.id.header_right_button);
            if (headerRightButton != null) {
                headerRightButton.setOnClickListener(getButtonListener(R.id.header_right_button));
                headerRightButton.setImageResource(headerRightButtonImage);
                headerRightButton.setContentDescription(rightButtonText);
                headerRightButton.setVisibility(View.VISIBLE);
            }
        }

        // Hide the header unless a dialog title is shown
        if (title == null || !isDialog) {
            // The whole header is hidden when there is no title or the fragment is embedded.
            root.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRootView(LayoutInflater inflater, ViewGroup root) {
        // TOOLBAR_NONE and TOOLBAR_ACTIVITY both use the layout without a toolbar.
        if (toolbarLocation() != TOOLBAR_LOCKED) {
            inflater.inflate(R.layout.fragment_base_dialog_header_no_toolbar, root, true);
        } else {
            inflater.inflate(R.layout.fragment_base_dialog_header, root, true);
        }

        // Get direct link to the scroll view
        scrollview = root.findViewById(R.id.scrollview);
        // Load custom content
        getContentView(inflater, scrollview);
    }

    /**
     * Runs from onCreateView, before onViewCreated, so any earlier setHasBackButton call is
     * overwritten here and in setupFragment.
     */
    @Override
    public void setupDialog(Dialog dialog, View root) {
        super.setupDialog(dialog, root);

        // Hide back button
        setHasBackButton(false);
    }

    @Override
    public void setupFragment(View root) {
        super.setupFragment(root);

        // Show back button
        setHasBackButton(true);
    }

    /**
     * Does nothing until getRootView has set scrollview; otherwise the runnable goes on the scroll
     * view's message queue.
     */
    public void scrollToBottom() {
        if (scrollview != null) {
            scrollview.post(new HeaderActionRunnable(this, 0));
        }
    }

    /**
     * A null listener removes the entry.
     */
    public void setButtonListener(int buttonId, View.OnClickListener listener) {
        if (listener == null) {
            buttonListeners.remove(buttonId);
        } else {
            buttonListeners.put(buttonId, listener);
        }
    }

    public void setBackButtonListener(View.OnClickListener listener) {
        setButtonListener(R.id.back_button, listener);
    }

    public void setLeftButtonListener(View.OnClickListener listener) {
        setButtonListener(R.id.negative, listener);
    }

    public void setRightButtonListener(View.OnClickListener listener) {
        setButtonListener(R.id.positive, listener);
    }

    public void setHeaderRightButtonListener(View.OnClickListener listener) {
        setButtonListener(R.id.header_right_button, listener);
    }

    public void setHeaderRightButtonImage(@DrawableRes int res) {
        headerRightButtonImage = res;
    }

    public void setHeaderRightButtonLabel(@StringRes int res) {
        setButtonLabel(R.id.header_right_button, res);
    }
}
