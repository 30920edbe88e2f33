// Stand-in for Medallia's digital feedback SDK (not served by the registry): what opened a form.
package com.medallia.digital.mobilesdk;

public enum FormTriggerType {
    mobileInvitation
}
