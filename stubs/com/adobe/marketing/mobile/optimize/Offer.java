// Stand-in for the Adobe Experience SDK's Optimize extension (not served by the registry): one offer
// of a proposition. With no Edge network, reporting it as displayed sends nothing.
package com.adobe.marketing.mobile.optimize;

public class Offer {
    private final String content;

    public Offer(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void displayed() {
    }
}
