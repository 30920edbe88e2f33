/*
 * Holds typed references to the views of the payee-add layout, whose root is a ScrollView. inflate
 * builds the layout from R.layout.fragment_billpayments_payee_add and hands the root to bind. bind
 * looks each child up by ID and passes them all to the private constructor, so every instance goes
 * through bind. bind throws a NullPointerException naming the first checked ID it cannot find.
 * Once built, the fields are final and stay fixed for the life of the binding.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.views.component.SimpleComponentView;

public final class FragmentBillpaymentsPayeeAddBinding {
    @NonNull
    public final SimpleComponentView accountFormatComponent;

    @NonNull
    public final TextFieldComponent accountNumberComponent;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final TextFieldComponent nameComponent;

    @NonNull
    public final TextFieldComponent nicknameComponent;

    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button sampleButton;

    @NonNull
    public final FrameLayout sampleContainer;

    @NonNull
    public final ImageView sampleImageWebview;

    private FragmentBillpaymentsPayeeAddBinding(@NonNull ScrollView rootView,
            @NonNull SimpleComponentView accountFormatComponent,
            @NonNull TextFieldComponent accountNumberComponent, @NonNull ProgressBar loader,
            @NonNull TextFieldComponent nameComponent, @NonNull TextFieldComponent nicknameComponent,
            @NonNull Button sampleButton, @NonNull FrameLayout sampleContainer,
            @NonNull ImageView sampleImageWebview) {
        this.rootView = rootView;
        this.accountFormatComponent = accountFormatComponent;
        this.accountNumberComponent = accountNumberComponent;
        this.loader = loader;
        this.nameComponent = nameComponent;
        this.nicknameComponent = nicknameComponent;
        this.sampleButton = sampleButton;
        this.sampleContainer = sampleContainer;
        this.sampleImageWebview = sampleImageWebview;
    }

    /**
     * Takes a root that is already inflated and searches its whole subtree with findViewById; the
     * root must be a ScrollView because it is cast when the binding is constructed.
     */
    @NonNull
    public static FragmentBillpaymentsPayeeAddBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each checked lookup, so when a lookup returns null and the nested ifs
        // fall through to the end of this block, id still holds that view's ID; for example, if
        // both account views exist but name_component does not, the message names name_component.
        missingId: {
            id = R.id.account_format_component;
            SimpleComponentView accountFormatComponent = rootView.findViewById(R.id.account_format_component);
            if (accountFormatComponent != null) {
                id = R.id.account_number_component;
                TextFieldComponent accountNumberComponent = rootView.findViewById(R.id.account_number_component);
                if (accountNumberComponent != null) {
                    ProgressBar loader = rootView.findViewById(R.id.loader);
                    id = R.id.name_component;
                    TextFieldComponent nameComponent = rootView.findViewById(R.id.name_component);
                    if (nameComponent != null) {
                        id = R.id.nickname_component;
                        TextFieldComponent nicknameComponent = rootView.findViewById(R.id.nickname_component);
                        if (nicknameComponent != null) {
                            id = R.id.sample_button;
                            Button sampleButton = rootView.findViewById(R.id.sample_button);
                            if (sampleButton != null) {
                                FrameLayout sampleContainer = rootView.findViewById(R.id.sample_container);
                                ImageView sampleImageWebview = rootView.findViewById(R.id.sample_image_webview);
                                // Reached only when every checked lookup found a view; the cast
                                // throws ClassCastException if the root is not a ScrollView.
                                return new FragmentBillpaymentsPayeeAddBinding((ScrollView) rootView,
                                        accountFormatComponent, accountNumberComponent, loader, nameComponent,
                                        nicknameComponent, sampleButton, sampleContainer, sampleImageWebview);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the remembered integer ID into its full package:type/entry name
        // for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBillpaymentsPayeeAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a root with no parent, so the caller must attach it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillpaymentsPayeeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so that parent only supplies layout parameters;
        // attaching happens separately below, which means bind always receives the layout's own
        // root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_billpayments_payee_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public ScrollView getRootView() {
        return rootView;
    }
}
