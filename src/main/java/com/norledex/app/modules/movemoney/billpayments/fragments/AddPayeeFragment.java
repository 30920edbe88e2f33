/*
 * Shows one payee's nickname, name, account number and account format, reads the nickname and
 * account number back from their fields, and submits the result as an AddPayeeRequest. The payee
 * comes from the "payee" fragment argument, or on recreation from saved state, in onViewCreated.
 * onStart then binds it to the fields and shows the sample button when a bill image URL exists.
 * Submission goes through the InitiatorFragment with request code 490, and
 * onCompleteServiceRequest hands a new Payee to the PayeeSaveListener. Request code 1000 instead
 * shows a File result in sampleImageView.
 */
package com.norledex.app.modules.movemoney.billpayments.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.norledex.framework.services.InitiatorFragment;
import common.core.app.modules.movemoney.dialogs.BillSampleDialogFragment;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.component.textfield.TextFieldBindingModel;
import com.norledex.ebanking.requests.payments.AddPayeeRequest;
import com.norledex.tools.system.AccessibilityUtils;
import com.norledex.framework.tools.BurntToast;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.services.interfaces.FragmentServiceResultListener;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.models.Response;
import com.norledex.tools.basic.StringUtils;

import com.norledex.android.mobi.R;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Payee;
import com.norledex.framework.views.component.SimpleComponentView;

import java.io.File;

public class AddPayeeFragment extends Fragment implements FragmentServiceResultListener
{

    /**
     * Found in onViewCreated. bindPayee, submitPayee and onSaveInstanceState read them without
     * null checks.
     */
    public TextFieldComponent nicknameField, nameField, accountNumberField;

    /**
     * The payee being added. bindPayee sets it only while it is still null, and submitPayee and
     * onSaveInstanceState write the field contents back into it.
     */
    public Payee payee;
    public SimpleComponentView accountFormatField;
    /**
     * Called without a null check when request 490 succeeds, so the host must set it before
     * submitting.
     */
    public PayeeSaveListener listener;
    public ImageView sampleImageView;
    public Button sampleButton;
    private TextWatcher accountNumberWatcher;

    /**
     * Writes the nickname and account back into payee, then sends a request built from a new Payee
     * that buildPayee constructs.
     */
    public void submitPayee()
    {
        payee.setNickname(nicknameField.getContent());
        payee.setAccount(accountNumberField.getContent());
        // Get the request fragment
        InitiatorFragment dialog = InitiatorFragment.Companion.get(getFragmentManager());
        dialog.getFragmentManager().executePendingTransactions();

        // Now we can send the request
        AddPayeeRequest request = new AddPayeeRequest(RequestName.ADD_PAYEE,
                buildPayee());
        request.setFlag(911, false);
        request.setFlag(500, true);
        // Code 490 selects the branch in onCompleteServiceRequest that shows the success toast and
        // calls the listener.
        dialog.makeServiceRequest(request, 490);
    }


    @Override
    public void makeServiceRequest(NetworkRequest request, int requestCode)
    {
        // Goes through the activity's fragment manager, whereas submitPayee looks up the
        // InitiatorFragment through getFragmentManager().
        InitiatorFragment.Companion.get(getActivity().getSupportFragmentManager()).makeServiceRequest(request, requestCode);
    }

    public Payee buildPayee()
    {

        // With no bound payee there is nothing to build, so callers receive null.
        if (payee == null)
        {
            return null;
        }

        // Only the new object gets the current nickname text; the payee field is not assigned
        // here.
        Payee $newPayee = new Payee(payee);
        $newPayee.setNickname(nicknameField.getContent());
        return $newPayee;

    }

    public void bindPayee(Payee payee)
    {

        // The argument may differ from this.payee. It fills the fields either way, but it is
        // adopted only when no payee is set yet.
        if (this.payee == null)
        {
            this.payee = payee;
        }

        nicknameField.getModel().setText(payee.getNickname());
        nameField.getModel().setText(payee.getName());
        accountNumberField.getModel()
                .setText(payee.getAccountNumber());

        // The raw format is shown on screen, and its content description is rewritten below so a
        // screen reader speaks it character by character.
        accountFormatField.setContent(payee.getAccountFormat());

        String accountFormat = payee.getAccountFormat();
        // Replace the question marks with a readable wildcard description
        String accountFormatForDescription = AccessibilityUtils
                .toCharactersReadIndividually(accountFormat).replace("?", getString(R.string.accessibility_wildcard_questionmark));
        accountFormatField.getContentView()
                .setContentDescription(accountFormatForDescription);

        // Announce only the field label while the account number is empty
        if (StringUtils.isEmpty(accountNumberField.getModel().text))
        {
            AccessibilityUtils.setAccessibilityDelegateText(accountNumberField.getEditText(), getString(R.string.component_text_with_label, accountNumberField.getLabel()));
        }

        // bindPayee runs on every onStart, so the previous watcher is removed before a new one is added.
        if (accountNumberWatcher != null)
        {
            accountNumberField.getEditText().removeTextChangedListener(accountNumberWatcher);
        }
        // Keeps the account field's spoken description in step with its text on every edit.
        accountNumberWatcher = new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                if (StringUtils.isNotEmpty(s))
                {
                    // The description is the labelled field text, then a comma and a space, then
                    // the typed characters made to be read one by one.
                    String description = String.format("%s, %s", getString(R.string.component_text_with_label,
                            accountNumberField.getLabel()), AccessibilityUtils.toCharactersReadIndividually(s.toString()));
                    AccessibilityUtils.setAccessibilityDelegateText(accountNumberField.getEditText(), description);
                }
                else
                {
                    // Reset the hint
                    AccessibilityUtils.setAccessibilityDelegateText(accountNumberField.getEditText(), getString(R.string.component_text_with_label, accountNumberField.getLabel()));
                }
            }
        };
        accountNumberField.getEditText().addTextChangedListener(accountNumberWatcher);
    }

    @Override
    public void onCompleteServiceRequest(int Id, int requestCode,
            Request request, Response response)
    {

        // Both branches act only when Id is 200, and any other request code falls through the
        // switch without effect.
        switch (requestCode)
        {

            case 490:
                if (Id == 200)
                {
                    BurntToast.makeText(getContext(), R.string.billpayment_addpayee_toast_added_successfully, Toast.LENGTH_LONG).show();
                    // The listener gets a new Payee from buildPayee, carrying the nickname field's
                    // current text.
                    listener.onPayeeSaved(buildPayee());
                }
                break;
            case 1000:
                if (Id == 200)
                {
                    // The result is read as a File, and it is shown only when the file exists and
                    // the layout provided sampleImageView.
                    File $imageFile = response.getResult(File.class);

                    if ($imageFile.exists())
                    {
                        if (sampleImageView != null)
                        {
                            sampleImageView
                                    .setImageURI(Uri.fromFile($imageFile));
                        }

                    }
                }
                break;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {

        return inflater.inflate(R.layout.fragment_billpayments_payee_add,
                container, false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Field text is written into payee before it is serialized, so recreation restores the
        // user's edits rather than the values first bound.
        if (payee != null)
        {
            payee.setNickname(nicknameField.getContent());
            payee.setAccountNumber(accountNumberField.getContent());
            outState.putSerializable("payee", payee);
        }

        if (sampleButton != null)
        {
            outState.putBoolean("samplevisible", (sampleButton.getVisibility() == View.VISIBLE));
        }

    }

    @Override
    public void onStart()
    {
        super.onStart();

        // Runs on every start, so the sample button and the field binding are refreshed each time
        // the fragment starts.
        if (payee != null)
        {
            if (StringUtils.isNotEmpty(payee.getBillImageUrl()))
            {
                // Visibility is only turned on here, never turned off.
                sampleButton.setVisibility(View.VISIBLE);
            }
            bindPayee(payee);

        }

    }

    /**
     * Opens BillSampleDialogFragment through ParityDfaLauncher, passing the bill image URL as
     * "image_Uri" and a config set to the bill-payments module and the dialog layout.
     */
    public View.OnClickListener sampleClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            String billImageUrl = payee.getBillImageUrl();
            int dialogId = BillSampleDialogFragment.DIALOG_ID;
            Bundle $args = new Bundle();
            $args.putString("image_Uri", billImageUrl);

            ParityDfaLauncher<BillSampleDialogFragment> $dialogBuilder = new ParityDfaLauncher<>();
            ActivityArgsBuilder config = new ActivityArgsBuilder();
            config.setModule(SidePanelDrawerType.BILL_PAYMENTS.getId());
            config.setLayoutId(R.layout.activity_parity_dialog_description);
            $dialogBuilder
                    .setup(BillSampleDialogFragment.class, $args, config);
            $dialogBuilder.start(getActivity());
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        nicknameField = (TextFieldComponent) view
                .findViewById(R.id.nickname_component);
        nameField = (TextFieldComponent) view.findViewById(R.id.name_component);
        accountNumberField = (TextFieldComponent) view
                .findViewById(R.id.account_number_component);
        accountFormatField = (SimpleComponentView) view.findViewById(R.id.account_format_component);

        View sampleWrapper = view.findViewById(R.id.sample_container);

        sampleImageView = (ImageView) view.findViewById(R.id.sample_image_webview);
        sampleButton = (Button) view.findViewById(R.id.sample_button);
        // The sample button may be absent from the layout, so its listener is attached only when
        // the button is found.
        if (sampleButton != null)
        {
            sampleButton.setOnClickListener(sampleClickListener);
        }

        nicknameField.setHintTextColor(getContext().getColor(R.color.hint_color));
        accountNumberField.setHintTextColor(getContext().getColor(R.color.hint_color));

        // The argument supplies payee first, and saved state below replaces it when present, so
        // edits stored in onSaveInstanceState take precedence over the original argument.
        if (getArguments() != null && getArguments().getSerializable("payee") != null)
        {
            payee = (Payee) getArguments().getSerializable("payee");
        }

        if (savedInstanceState != null)
        {
            payee = (Payee) savedInstanceState.getSerializable("payee");
        }


    }

    /**
     * Receives the new Payee after request 490 completes with Id 200.
     */
    public interface PayeeSaveListener
    {
        void onPayeeSaved(final Payee payee);
    }

}
