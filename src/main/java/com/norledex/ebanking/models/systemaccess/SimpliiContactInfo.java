/*
 * Extends ContactInfo with an id, a defer flag and two enable flags. The enable flags are worked
 * out from an Email or a Phone argument instead of being set as booleans.
 */
package com.norledex.ebanking.models.systemaccess;

import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.Phone;
import com.norledex.tools.basic.StringUtils;

public class SimpliiContactInfo extends ContactInfo {
    
    private String id;
    
    private boolean deferAllowed;
    private boolean enableMobilePhone;
    private boolean enableEmail;
    
    public String getId() {
        return id;
    }
    
    public boolean isDeferAllowed() {
        return deferAllowed;
    }
    
    public boolean isEmailEnabled() {
        return enableEmail;
    }
    
    public boolean isMobilePhoneEnabled() {
        return enableMobilePhone;
    }
    
    public void setDeferAllowed(boolean deferAllowed) {
        this.deferAllowed = deferAllowed;
    }
    
    /**
     * The flag becomes true when email is null or its address is empty, and false once an address
     * is present.
     */
    public void setEmailEnabled(Email email) {
        this.enableEmail = (email == null || StringUtils.isEmpty(email.getEmailAddress()));
    }
    
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * Follows the same rule as the email flag: true for a null phone or an empty input number,
     * false otherwise.
     */
    public void setMobilePhoneEnabled(Phone phone) {
        this.enableMobilePhone = (phone == null || StringUtils.isEmpty(phone.getInputPhoneNumber()));
    }
    
}
