/*
 * Binds the payee-edit layout, rooted in a LinearLayout, to typed final fields. Callers either
 * inflate R.layout.fragment_billpayments_payee_edit through inflate, which then calls bind, or
 * call bind on a root they already hold. bind requires all seven child views and throws a
 * NullPointerException naming the first absent one. Nothing here changes the views after the
 * fields are set.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.android.mobi.R;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.framework.views.component.SimpleComponentView;

public final class FragmentBillpaymentsPayeeEditBinding {
    @NonNull
    public final SimpleComponentView accountNumberComponent;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final SimpleComponentView nameComponent;

    @NonNull
    public final TextFieldComponent nicknameComponent;

    @NonNull
    public final LinearLayout recentPayments;

    @NonNull
    public final View recentPaymentsDivider;

    @NonNull
    public final TextView recentPaymentsTitle;

    /**
     * The same object that getRoot and getRootView return.
     */
    @NonNull
    private final LinearLayout rootView;

    private FragmentBillpaymentsPayeeEditBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleComponentView accountNumberComponent, @NonNull Button deleteButton,
            @NonNull SimpleComponentView nameComponent, @NonNull TextFieldComponent nicknameComponent,
            @NonNull LinearLayout recentPayments, @NonNull View recentPaymentsDivider,
            @NonNull TextView recentPaymentsTitle) {
        this.rootView = rootView;
        this.accountNumberComponent = accountNumberComponent;
        this.deleteButton = deleteButton;
        this.nameComponent = nameComponent;
        this.nicknameComponent = nicknameComponent;
        this.recentPayments = recentPayments;
        this.recentPaymentsDivider = recentPaymentsDivider;
        this.recentPaymentsTitle = recentPaymentsTitle;
    }

    @NonNull
    public static FragmentBillpaymentsPayeeEditBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and each one updates id first; for example, if every view
        // up to recent_payments exists but recent_payments_divider does not, control leaves the
        // nested ifs with id equal to the divider's ID.
        missingId: {
            id = R.id.account_number_component;
            SimpleComponentView accountNumberComponent = rootView.findViewById(R.id.account_number_component);
            if (accountNumberComponent != null) {
                id = R.id.delete_button;
                Button deleteButton = rootView.findViewById(R.id.delete_button);
                if (deleteButton != null) {
                    id = R.id.name_component;
                    SimpleComponentView nameComponent = rootView.findViewById(R.id.name_component);
                    if (nameComponent != null) {
                        id = R.id.nickname_component;
                        TextFieldComponent nicknameComponent = rootView.findViewById(R.id.nickname_component);
                        if (nicknameComponent != null) {
                            id = R.id.recent_payments;
                            LinearLayout recentPayments = rootView.findViewById(R.id.recent_payments);
                            if (recentPayments != null) {
                                id = R.id.recent_payments_divider;
                                View recentPaymentsDivider = rootView.findViewById(R.id.recent_payments_divider);
                                if (recentPaymentsDivider != null) {
                                    id = R.id.recent_payments_title;
                                    TextView recentPaymentsTitle = rootView.findViewById(R.id.recent_payments_title);
                                    if (recentPaymentsTitle != null) {
                                        // Reached only once all seven lookups are non-null; the
                                        // cast requires the root to be a LinearLayout.
                                        return new FragmentBillpaymentsPayeeEditBinding((LinearLayout) rootView,
                                                accountNumberComponent, deleteButton, nameComponent,
                                                nicknameComponent, recentPayments, recentPaymentsDivider,
                                                recentPaymentsTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the remembered ID into its resource name so the exception shows which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentBillpaymentsPayeeEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so no parent layout parameters are
        // applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBillpaymentsPayeeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends its layout parameters here; adding the root to it happens
        // afterwards, and only if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_billpayments_payee_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the root as a plain View; getRootView returns the same object typed as LinearLayout.
     */
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }
}
