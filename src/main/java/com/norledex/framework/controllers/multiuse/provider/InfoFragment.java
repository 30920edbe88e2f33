/*
 * Shows an info screen built from fragment arguments: a header with an HTML description and a
 * button bar, and a body layout holding HTML text. onAttach takes a Listener from the context when
 * it implements one, then configureArgs reads the arguments into message, layoutId, spannable and
 * the header model, so the listener must be known before the buttons pick their click handler.
 * onCreateView inflates the header binding and puts the body layout into its scroll view, and
 * onViewCreated binds the model and fills the text. Button clicks report their view id to the
 * listener.
 */
package com.norledex.framework.controllers.multiuse.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.interfaces.WebLinkListener;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.binding.factories.BindingButtonModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingButtonbarModelBuilder;
import com.norledex.framework.ui.binding.factories.BindingHeaderModelBuilder;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.basic.Utils;
import com.norledex.tools.system.CustomLinkMovementMethod;

import java.util.ArrayList;

public class InfoFragment  extends BaseFragment implements CustomLinkMovementMethod.Listener  {

    public interface Listener {
        void onInfoButtonPressed(int id);
    }

    protected @Nullable Listener listener;
    public int layoutId;

    public String message;
    public boolean spannable;

    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;

    public BindingDialogHeaderIconModel model;

    /**
     * Returns the first bundle whose "button_id" matches, or null when the list is null or has no
     * match.
     */
    public static Bundle findButtonBundle(ArrayList<Bundle> buttons, int buttonId) {
        if (buttons != null) {
            for (Bundle button : buttons) {
                if (button.getInt("button_id") == buttonId) {
                    return button;
                }
            }
        }
        return null;
    }

    public void configureArgs(Bundle args) {
        // 0 when the key is missing, which onCreateView treats as using the default layout.
        layoutId = args.getInt("layout_id");

        // A raw resource id under "raw" takes precedence over the message keys.
        if (args.containsKey("raw")) {
            this.message = getRawStringFromBundle(args, "raw");
        } else {
            this.message = getStringFromBundle(args, "message", "message_string");
        }

        // Defaults to true, so link handling is on unless the arguments turn it off.
        this.spannable = args.getBoolean("arg_spannable_message", true);

        final BindingButtonbarModelBuilder buttonBuilder = new BindingButtonbarModelBuilder();
        final ArrayList<Bundle> buttonArgs = args.getParcelableArrayList("button_list");
        setupButtons(buttonArgs, buttonBuilder);
        final String description = getStringFromBundle(args, "description", "description_string");
        final BindingHeaderModelBuilder builder = new BindingHeaderModelBuilder()
                .setDescriptionTitle(Html.fromHtml(description)).setBindingButtonBar(buttonBuilder.create());

        // Any entry with the navigation_back id adds a back button to the header, whatever else
        // that entry holds.
        final Bundle back = findButtonBundle(buttonArgs, R.id.navigation_back);
        if (back != null) {
            final View.OnClickListener listener = createBackListener();
            builder.useNavigationBackButton(listener);
        }

        model = builder.create();
    }

    public void setupButtons(ArrayList<Bundle> buttonArgs, BindingButtonbarModelBuilder builder) {
        final Bundle confirm = findButtonBundle(buttonArgs, R.id.negative);
        final Bundle dismiss = findButtonBundle(buttonArgs, R.id.positive);

        // With a listener set, buttons report their view id to it; otherwise they use
        // createBackListener.
        final View.OnClickListener clickListener = listener != null ? new InfoButtonClickListener(this) : createBackListener();

        // No button entries yield a single left button labelled close.
        if (dismiss == null && confirm == null) {
            builder.setLeftButtonModel(new BindingButtonModelBuilder().setText(R.string.close).setClickListener(clickListener).create());
        } else {
            // Exactly one entry switches the bar to single mode.
            if (confirm == null || dismiss == null) {
                builder.setSingleMode(true);
            }
            // The R.id.negative entry fills the left button and the R.id.positive entry the right,
            // each with the color and label read from its own bundle.
            if (confirm != null) {
                builder.setLeftStyle(confirm.getInt("button_color")).setLeftButtonModel(new BindingButtonModelBuilder().setText(getStringFromBundle(confirm, "button_label", "button_label_string")).setClickListener(clickListener).create());
            }
            if (dismiss != null) {
                builder.setRightStyle(dismiss.getInt("button_color")).setRightButtonModel(new BindingButtonModelBuilder().setText(getStringFromBundle(dismiss, "button_label", "button_label_string")).setClickListener(clickListener).create());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A listener given earlier through setListener is kept unless the context itself is a
        // Listener.
        if (context instanceof Listener) {
            listener = (Listener) context;
        }

        final Bundle args = getArguments();

        if (args != null) {
            configureArgs(args);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public String getEntryAnnouncement() {
        return "";
    }

    /**
     * The resource id under key wins when non-zero, else the string under keyString is used; for
     * example message 0 and message_string "Hi" gives "Hi".
     */
    public String getStringFromBundle(Bundle args, String key, String keyString) {
        int id = args.getInt(key);

        String description;
        if (id != 0) {
            description = getString(id);
        } else {
            description = args.getString(keyString);
        }

        // Just in case both were missing or null.
        if (description == null) {
            description = "";
        }

        return description;
    }

    public String getRawStringFromBundle(Bundle args, String key) {
        final int rawResourceId = args.getInt(key);
        return Utils.loadResourceFile(getContext(), rawResourceId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        headerBinding.scrollview.setBackgroundResource(R.color.background_light);

        // Default body layout, replaced when the arguments gave a non-zero layout_id.
        int layout = R.layout.fragment_info;

        if (layoutId != 0) {
            layout = layoutId;
        }

        // we are inflating the included layout;
        inflater.inflate(layout, headerBinding.scrollview, true);
        return headerBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        headerBinding.setModel(model);

        // The body layout must contain an info_text view; an empty or null message leaves its text
        // as inflated.
        final TextView infoText = view.findViewById(R.id.info_text);
        if (StringUtils.isNotEmpty(message)) {
            infoText.setText(Html.fromHtml(message));
        }

        // Link handling is installed only when spannable is on and the text view is focusable.
        if (spannable && infoText.isFocusable()) {
            infoText.setMovementMethod(new CustomLinkMovementMethod(this));
        }
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void showMessage(String message) {
        // Hands the text to the activity's launchWebsite when the activity implements
        // WebLinkListener; otherwise it is dropped.
        if (getActivity() instanceof WebLinkListener) {
            ((WebLinkListener) getActivity()).launchWebsite(message, false);
        }
    }
}
