/*
 * Shows a dialog where the user compares entered addresses with suggested ones and confirms the
 * result to the host activity. suggestedAddress is null until createDialog reads it from the
 * arguments, and setupButtonBar, getDialogTitle and onViewCreated all dereference it.
 * onViewCreated builds an AddressVerificationAdapter from the address sets and picker options in
 * the same arguments. On the positive button, onClick collects every adapter item in order and
 * passes them to the listener taken from the activity in onAttach. Either button dismisses the
 * dialog.
 */
package com.norledex.android.mobi.openaccount.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import mobile.core.cart.android.ui.adapters.AddressVerificationAdapter;
import mobile.core.framework.fragments.BaseDialogFragment;

import com.norledex.android.mobi.R;
import com.norledex.android.mobi.selrora.dtos.FormAddressInputDTO;
import com.norledex.android.mobi.selrora.models.OAAddressModel;
import com.norledex.android.mobi.selrora.types.AddressUsedType;
import com.norledex.framework.ui.views.ButtonBarComponent;

import java.io.Serializable;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;

public class OAOAddressVerificationFragment extends BaseDialogFragment implements View.OnClickListener {

    public interface AddressSelectionListener {

        public void onAddressSelectionConfirmed(ArrayList<OAOAddressSet> addressSets);

    }

    /**
     * One row of the verification list: a form field key, a display name, the address as entered,
     * the suggested address, and which of them is used. It is Serializable so lists of it can
     * travel in the fragment arguments bundle.
     */
    public static class OAOAddressSet implements Serializable {

        private String field;
        
        private String name;
        
        private OAAddressModel originalAddress;

        private OAAddressModel suggestedAddress;
        
        private AddressUsedType addressUsedType;

        
        public OAOAddressSet(String field,
                String name,
                OAAddressModel originalAddress,
                OAAddressModel suggestedAddress) {
            super();
            this.field = field;
            this.name = name;
            this.originalAddress = originalAddress;
            this.suggestedAddress = suggestedAddress;
            // Every new set starts as ADDRESS_USED_NONE until setAddressUsedType changes it.
            this.addressUsedType = AddressUsedType.ADDRESS_USED_NONE;
        }

        public AddressUsedType getAddressUsedType() {
            return addressUsedType;
        }

        public String getField() {
            return field;
        }

        public String getName() {
            return name;
        }

        public OAAddressModel getOriginalAddress() {
            return originalAddress;
        }

        public OAAddressModel getSuggestedAddress() {
            return suggestedAddress;
        }

        public void setAddressUsedType(AddressUsedType addressUsedType) {
            this.addressUsedType = addressUsedType;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOriginalAddress(OAAddressModel originalAddress) {
            this.originalAddress = originalAddress;
        }

        public void setSuggestedAddress(OAAddressModel suggestedAddress) {
            this.suggestedAddress = suggestedAddress;
        }

    }

    public ListView addressListView;
    
    public AddressSelectionListener listener;
    
    /**
     * Holds the title, button texts, instructions and column labels for the dialog. It is read
     * from the arguments in createDialog and is null before that.
     */
    public FormAddressInputDTO.SuggestedAddressDTO suggestedAddress;
    
    @Override
    public void setupButtonBar(ButtonBarComponent bar) {
        
        // The negative button shows the DTO's cancel text and the positive button its continue
        // text. Both route their taps to onClick on this fragment.
        setButtonText(R.id.negative, suggestedAddress.getCancel());
        setButtonClickListener(R.id.negative, this);
        
        setButtonText(R.id.positive, suggestedAddress.getContinue());
        setButtonClickListener(R.id.positive, this);
    }

    @Override
    public void onClick(View view) {
        // Clicks from views other than the two buttons leave this false, so the dialog stays open.
        boolean shouldDismiss = false;

        if (view.getId() == R.id.positive) {

            // Each adapter item is cast back to OAOAddressSet, so the adapter must hold only
            // those. The list keeps adapter order: for example, three rows yield a three-element
            // list indexed 0 to 2.
            final ArrayList<OAOAddressSet> addressSets = new ArrayList<OAOAddressSet>();

            final AddressVerificationAdapter adapter = (AddressVerificationAdapter) addressListView.getAdapter();
            final int count = adapter.getCount();

            for (int i = 0; i < count; i++) {
                addressSets.add((OAOAddressSet) adapter.getItem(i));
            }

            // listener may already be null after an earlier dismissal. In that case the sets are
            // built but not reported.
            if (listener != null) {
                listener.onAddressSelectionConfirmed(addressSets);
            }

            shouldDismiss = true;

        } else if (view.getId() == R.id.negative) {

            // Cancel dismisses without notifying the listener.
            shouldDismiss = true;
        }

        if (shouldDismiss) {
            // The listener is cleared on dismissal so a second tap can't report twice. A later tap
            // after that does not report again.
            listener = null;
            // isShowing comes from the base class and guards against dismissing a dialog that is
            // not shown.
            if(isShowing){
                dismissDialog();
            }
        }
    }

    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        // If this argument is missing, suggestedAddress stays null and the later title, button and
        // view setup fail on it.
        suggestedAddress = (FormAddressInputDTO.SuggestedAddressDTO) getArguments().getSerializable("ADDRESS_SUGGESTED_ADDRESS");
        return new Dialog(getActivity(), R.style.OADialogTheme);
    }

    @Override
    public String getDialogTitle() {
        return suggestedAddress.getTitle();
	}

    @Override
    public void inflateContent(LayoutInflater inflater, ViewGroup container) {
        inflater.inflate(R.layout.fragment_open_account_address_verification, container);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity must implement AddressSelectionListener. Otherwise the failed cast
            // is turned into InvalidParameterException and attaching fails.
            listener = (AddressSelectionListener) activity;
        } catch (Exception e) {
            throw new InvalidParameterException("Please implement the OAOAddressVerificationFragment.Listener on your activity");
        }
        
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        final TextView verifyTextView = (TextView) view.findViewById(R.id.verify_body_suggest);
        // The instructions are parsed as HTML, so markup in the text shows as formatting rather
        // than raw tags.
        verifyTextView.setText(Html.fromHtml(suggestedAddress.getInstructions()));
        // The picker options and address sets come from fixed argument keys. The caller must store
        // a HashMap and an ArrayList there, or these unchecked casts fail.
        final HashMap<String, String> addressTypes = (HashMap<String, String>) getArguments().getSerializable("ADDRESS_PICKER_OPTION");
        final ArrayList<OAOAddressSet> addressSets = (ArrayList<OAOAddressSet> ) getArguments().getSerializable("ADDRESS_VERIFICATION_ARG_SET");
        
        addressListView = (ListView) view.findViewById(R.id.address_listview);
        
        // The adapter gets the sets, the picker options, and the labels for the original and
        // suggested columns.
        AddressVerificationAdapter adapter = new AddressVerificationAdapter(addressSets,addressTypes,suggestedAddress.getOriginal(),suggestedAddress.getSuggested());
        addressListView.setAdapter(adapter);
        
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * No header content is inflated for this dialog.
     */
    @Override
    public void inflateHeader(LayoutInflater inflater, ViewGroup container) {
        
    }
}
