/*
 * Carries a search type and search string, and decides whether a contact is worth keeping: a
 * contact counts as valid when it has a non-blank name or at least one email.
 */
package com.norledex.framework.services.modules.contacts;

import com.norledex.framework.services.tasks.Request;

public class ContactSearchRequest extends Request {

    /**
     * Possible search criteria when searching for a contact.
     */
    public static enum SearchType {
        ALL, EMAIL, NAME
    }

    public final String search;
    public final SearchType type;

    public ContactSearchRequest(SearchType type, String searchString) {
        this.type           = type;
        this.search  = searchString;


    }

    /**
     * Returns the search field
     *
     * @return Search field
     */
    public String getSearch() {
        return search;
    }

    /**
     * Returns the search type
     *
     * @return Search type
     */
    public SearchType getType() {
        return type;
    }

    public boolean isContactValid(final Contact contactParticipant) {
        boolean invalidName=false;
        boolean invalidEmails = false;
        // A name made only of whitespace counts as missing.
        if(contactParticipant.getName() == null || contactParticipant.getName().trim().length()<=0){
            invalidName = true;
        }else{
            invalidName=false;
        }

        if(contactParticipant.getEmailAddressSet() == null || contactParticipant.getEmailAddressSet().size()<=0){
            invalidEmails=true;
        }else{
            invalidEmails=false;
        }

         // The contact is invalid only when both checks fail; e.g. a blank name with one email is
         // still valid, while a null name with a null email set is not.
         return !(invalidName && invalidEmails);

    }


}
