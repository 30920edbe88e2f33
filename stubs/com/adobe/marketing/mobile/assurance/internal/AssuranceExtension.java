// Stand-in for the Adobe Experience SDK's Assurance extension (not served by the registry). No
// Assurance session is ever started, so there is nothing to shut down.
package com.adobe.marketing.mobile.assurance.internal;

public class AssuranceExtension {
    public static boolean e;

    public final Shutdown c = new Shutdown();

    public static final class Shutdown {
        public void b(boolean shutDown) {
        }
    }
}
