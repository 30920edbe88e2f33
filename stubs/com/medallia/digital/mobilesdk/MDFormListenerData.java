// Stand-in for Medallia's digital feedback SDK (not served by the registry): a form event.
package com.medallia.digital.mobilesdk;

public class MDFormListenerData {
    private final String engagementId;
    private final FormTriggerType formTriggerType;

    public MDFormListenerData(String engagementId, FormTriggerType formTriggerType) {
        this.engagementId = engagementId;
        this.formTriggerType = formTriggerType;
    }

    public String getEngagementId() {
        return engagementId;
    }

    public FormTriggerType getFormTriggerType() {
        return formTriggerType;
    }
}
