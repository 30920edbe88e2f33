/*
 * Orders contacts by the upper-cased text of their normalized name, falling back to their first
 * email when the name is blank, with a null contact sorted before any non-null one and two nulls
 * equal.
 */
package com.norledex.framework.services.modules.contacts;

import com.norledex.tools.basic.StringUtils;

import java.util.Collection;
import java.util.Comparator;

public class ContactNameEmailComparator implements Comparator<Contact> {
    @Override
    public int compare(Contact valueA, Contact valueB) {
        int result = 0;
        if(valueA != null && valueB != null){
            String normalizedContactAName = StringUtils.normalizeCharacters(valueA.getName());
            Collection<String> emailsA = valueA.getEmailAddressSet();
            // The first email is whichever the set's iterator yields first; for the LinkedHashSet
            // that Contact holds, this is insertion order.
            String recipient_NamePlusPhoneA = getRecipientText(normalizedContactAName, (emailsA != null && !emailsA.isEmpty() ? emailsA.iterator().next() : null)).toUpperCase();
            String normalizedContactBName = StringUtils.normalizeCharacters(valueB.getName());
            Collection<String> emails = valueB.getEmailAddressSet();
            String recipient_NamePlusPhoneB = getRecipientText(normalizedContactBName, (emails != null && !emails.isEmpty() ? emails.iterator().next() : null)).toUpperCase();
            result = recipient_NamePlusPhoneA.compareTo(recipient_NamePlusPhoneB);

        }else if(valueA != null && valueB == null){
            result = 1;
        }else if(valueA == null && valueB != null){
            result = -1;
        }
        return result;
    }
    public static String getRecipientText(String recipientName, String email){
        // The name wins unless it is null or whitespace and StringUtils.isNotEmpty(email) holds;
        // e.g. name "  " with email "a@x" gives "a@x", while name "Ann" gives "Ann" whatever the
        // email.
        String recipientText = (recipientName != null && recipientName.trim().length() != 0) || !StringUtils.isNotEmpty(email) ? recipientName : email;
        return recipientText;
    }
}
