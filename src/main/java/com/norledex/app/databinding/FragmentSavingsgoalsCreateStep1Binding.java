/*
 * Binds the first step of creating a savings goal: a RelativeLayout root holding an
 * apply-for-account button, an account selector, a goal-name text field and a description text.
 * inflate builds the layout and passes it to bind, and bind can also wrap a tree that already
 * exists. Lookups run in a fixed order and stop at the first absent view, whose id ends up in the
 * thrown NullPointerException's message. Apart from headings, every field is a child found by id.
 */
package com.norledex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.banking.views.components.ReceiverComponentView;
import com.norledex.component.textfield.TextFieldComponent;

public final class FragmentSavingsgoalsCreateStep1Binding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonSavingsgoalsStep1ApplyForAccount;

    @NonNull
    public final ReceiverComponentView componentSavingsgoalsAccountSelector;

    @NonNull
    public final TextFieldComponent componentSavingsgoalsGoalName;

    /**
     * The same object as rootView: bind stores the root here instead of searching for a child, so
     * this field can never be the cause of a missing-view exception.
     */
    @NonNull
    public final RelativeLayout headings;

    @NonNull
    public final TextView textViewSavingsgoalsStep1Description;

    private FragmentSavingsgoalsCreateStep1Binding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonSavingsgoalsStep1ApplyForAccount,
            @NonNull ReceiverComponentView componentSavingsgoalsAccountSelector,
            @NonNull TextFieldComponent componentSavingsgoalsGoalName,
            @NonNull RelativeLayout headings,
            @NonNull TextView textViewSavingsgoalsStep1Description) {
        this.rootView = rootView;
        this.buttonSavingsgoalsStep1ApplyForAccount = buttonSavingsgoalsStep1ApplyForAccount;
        this.componentSavingsgoalsAccountSelector = componentSavingsgoalsAccountSelector;
        this.componentSavingsgoalsGoalName = componentSavingsgoalsGoalName;
        this.headings = headings;
        this.textViewSavingsgoalsStep1Description = textViewSavingsgoalsStep1Description;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep1Binding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup so the code after the block can report which one
        // failed; each break skips every later lookup.
        int id;
        missingId: {
            id = R.id.button_savingsgoals_step_1_apply_for_account;
            Button buttonSavingsgoalsStep1ApplyForAccount = (Button) rootView.findViewById(id);
            if (buttonSavingsgoalsStep1ApplyForAccount == null) {
                break missingId;
            }

            id = R.id.component_savingsgoals_account_selector;
            // findViewById searches rootView and its descendants. A view found under this id but
            // of another class throws ClassCastException at the cast and never reaches the null
            // check.
            ReceiverComponentView componentSavingsgoalsAccountSelector = (ReceiverComponentView) rootView.findViewById(id);
            if (componentSavingsgoalsAccountSelector == null) {
                break missingId;
            }

            id = R.id.component_savingsgoals_goal_name;
            TextFieldComponent componentSavingsgoalsGoalName = (TextFieldComponent) rootView.findViewById(id);
            if (componentSavingsgoalsGoalName == null) {
                break missingId;
            }

            // The root layout doubles as the headings container.
            RelativeLayout headings = (RelativeLayout) rootView;

            id = R.id.text_view_savingsgoals_step_1_description;
            TextView textViewSavingsgoalsStep1Description = (TextView) rootView.findViewById(id);
            if (textViewSavingsgoalsStep1Description == null) {
                break missingId;
            }

            // Both rootView and headings are handed in as the same RelativeLayout, so getRoot()
            // and headings return one object.
            return new FragmentSavingsgoalsCreateStep1Binding((RelativeLayout) rootView,
                    buttonSavingsgoalsStep1ApplyForAccount, componentSavingsgoalsAccountSelector,
                    componentSavingsgoalsGoalName, headings, textViewSavingsgoalsStep1Description);
        }
        // getResourceName turns the numeric id into its full resource name. For example, if only
        // the description view is absent, three lookups succeed and the message ends in
        // id/text_view_savingsgoals_step_1_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Single-argument form: with no parent the inflated root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSavingsgoalsCreateStep1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. The parent, if any, only supplies layout
        // params, and addView below does the attaching, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_savingsgoals_create_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
