package com.norledex.android.mobi.banking.main;

import android.widget.Filter;

import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter class for filtering a list of {@link EmtRecipient}s against a given
 * query. Each recipient that matches the query arguments will
 * be added to the filtered list.
 */
public class EmtRecipientListFilter extends Filter {

    /**
     * Raw type; elements are cast to EmtRecipient while filtering.
     */
    public final List recipients;
    public final Listener listener;

    /**
     * The sole constructor.
     *
     * @param listener
     *        The listener to be called on filter completion.
     * @param recipients
     *        The list of recipients on which to filter.
     */
    public EmtRecipientListFilter(final Listener listener, final List<EmtRecipient> recipients) {
        // Set dependencies
        this.listener = listener;
        this.recipients = recipients;
    }

    @Override
    public FilterResults performFiltering(final CharSequence query) {
        // Instantiate Filter results
        final FilterResults results = new FilterResults();

        // Full list of recipients
        final List contacts = this.recipients;

        // Check for an empty query
        if (query == null || query.length() <= 0) {
            // Set count and values
            results.count = contacts.size();
            results.values = contacts;
            // Return here
            return results;
        }
        final List<EmtRecipient> filteredContacts = new ArrayList<>();
        for (int x = 0; x < contacts.size(); ++x) {
            final EmtRecipient contact = (EmtRecipient) contacts.get(x);
            final String queryString = query.toString().toLowerCase();
            // Check name, email, phone and bank account details for match
            String displayName = contact.getDisplayName();
            String emailAddress = contact.getEmailAddress();
            String phoneNumber = contact.getPhoneNumber();

            // A recipient matches on name or email ignoring case, or on phone or bank details as
            // typed; bank fields are read only when isBankAccountInformationAvailable is true.
            if ((StringUtils.isNotEmpty(displayName) && displayName.toLowerCase().contains(queryString)) ||
                    (StringUtils.isNotEmpty(emailAddress) && emailAddress.toLowerCase().contains(queryString)) ||
                    (StringUtils.isNotEmpty(phoneNumber) && phoneNumber.contains(queryString)) ||
                    (contact.isBankAccountInformationAvailable() && (contact.getBankAccountNumber().contains(queryString) || contact.getTransitNumber().contains(queryString) || contact.getInstitutionNumber().contains(queryString)))
            ) {
                filteredContacts.add(contact);
            }

        }
        // Set count and values
        results.count = filteredContacts.size();
        results.values = filteredContacts;
        return results;
    }

    @Override
    public void publishResults(final CharSequence query, final FilterResults results) {
        // Get results values
        //noinspection unchecked
        final List<EmtRecipient> recipients = (List<EmtRecipient>) results.values;
        // Update the list
        this.listener.onEmtRecipientFilterCompleted(recipients);
    }

    /**
     * The listener interface for receiving results of a completed
     * filter operation.
     */
    public interface Listener {
        /**
         * Called once the results of a filter operation have
         * been published.
         */
        void onEmtRecipientFilterCompleted(final List<EmtRecipient> filteredRecipients);
    }
}
