/*
 * Holds a button label and a URL as plain mutable fields. DiscoveryActivity reads both through a
 * card's getCallOnAction().
 */
package com.norledex.welcome.discovery;

public class CallOnAction {

    public String label;
    public String url;

    public String getLabel(){
        return label;
    }

    public String getUrl() {
        return url;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
