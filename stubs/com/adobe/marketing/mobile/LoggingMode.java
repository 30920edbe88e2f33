// Stand-in for the Adobe Experience SDK (not served by the registry): the SDK's log levels in use.
package com.adobe.marketing.mobile;

public enum LoggingMode {
    DEBUG
}
