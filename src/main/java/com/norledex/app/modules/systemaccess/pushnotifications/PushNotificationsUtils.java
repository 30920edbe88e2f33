/*
 * Declares an empty final class with no fields or methods.
 */
package com.norledex.app.modules.systemaccess.pushnotifications;

public final class PushNotificationsUtils {
}
