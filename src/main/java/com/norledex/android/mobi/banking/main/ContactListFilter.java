package com.norledex.android.mobi.banking.main;

import android.widget.Filter;

import com.norledex.framework.services.modules.contacts.Contact;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter class for filtering a list of Contacts against a given
 * query. Each Contact that matches the query arguments will
 * be added to the filtered list.
 */
public class ContactListFilter extends Filter {

    /** Property instance (no setter/getter) **/
    public final List contacts;

    /** Property instance (no setter/getter) **/
    public final Listener listener;

    /**
     * The sole constructor.
     *
     * @param listener
     *        The listener to be called on filter completion.
     * @param contacts
     *        The list of contacts on which to filter.
     */
    public ContactListFilter(final Listener listener, final List<Contact> contacts)
    {
        // Set dependencies
        this.listener = listener;
        this.contacts = contacts;
    }

    @Override
    public FilterResults performFiltering(final CharSequence query)
    {
        // Instantiate Filter results
        final FilterResults results = new FilterResults();

        // Full list of contacts
        final List contacts = this.contacts;

        // Check for an empty query
        if(query == null || query.length() <= 0)
        {
            // Set count and values
            results.count = contacts.size();
            results.values = contacts;
            // Return here
            return results;
        }
        final List<Contact> filteredContacts = new ArrayList<>();
        for(int x = 0; x < contacts.size(); ++x)
        {
            final Contact contact = (Contact) contacts.get(x);
            // Lower-casing both sides makes the match case-insensitive; "ann" matches "Joanne".
            final String queryString = query.toString().toLowerCase();
            // Check name for match
            String matchLeft = contact.getName();
            // Contacts with no name can never match a non-empty query.
            if(StringUtils.isNotEmpty(matchLeft))
            {
                matchLeft = matchLeft.toLowerCase();
                if(matchLeft.contains(queryString))
                {
                    filteredContacts.add(contact);
                    continue;
                }
            }
        }
        // Set count and values
        results.count = filteredContacts.size();
        results.values = filteredContacts;
        return results;
    }

    @Override
    public void publishResults(final CharSequence query, final FilterResults results)
    {
        // Get results values
        final List<Contact> contacts = (List<Contact>) results.values;
        // Update the list
        this.listener.onContactsFilterCompleted(contacts);
    }

    /**
     * The listener interface for receiving results of a completed
     * filter operation.
     */
    public interface Listener
    {
        /**
         * Called once the results of a filter operation have
         * been published.
         */
        void onContactsFilterCompleted(final List<Contact> filteredContacts);
    }
}
