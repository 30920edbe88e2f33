package com.norledex.framework.extensions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

/**
 * Constructs a secure web browser intent for the given URL.
 *
 * When the default handler of the intent is this app, the intent is pinned to a system browser,
 * preferring Chrome and falling back to the first one found.
 *
 * @param intent The intent to refine with the given URL and package details
 * @param url The URL to be launched
 * @return Resolved intent for launching the web browser, or null when no system activity can handle it
 */
fun Context.setupBrowserIntent(intent: Intent, url: String?): Intent? {
    // A null URL clears the data, so resolution below runs without a URI.
    intent.data = url?.let { Uri.parse(it) }

    // Check which package the intent resolves to by default
    val packageManager = packageManager
    val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
    val currentPackageName = packageName
    // A missing resolution or null package counts as not this app, so the intent is left unpinned.
    val resolvedIsCurrentPackage = resolveInfo?.activityInfo?.packageName?.let { it == currentPackageName } ?: false

    // Enumerate the system activities that can handle web browsing
    val browserActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_SYSTEM_ONLY)

    // SECURITY: If there are no resolvable Web Browsers, don't specify the intent...
    if (browserActivities.isEmpty()) {
        // With no system browser able to handle the URL, the caller gets null rather than an
        // intent that could resolve to a non-system app.
        return null
    } else if (resolvedIsCurrentPackage) {
        // Chrome is preferred when present; otherwise the first system browser in query order is
        // used, which is never empty here.
        val info = browserActivities.firstOrNull { it.activityInfo.packageName == "com.android.chrome" } ?: browserActivities.first()

        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("2//$currentPackageName"))
        // Package and class are both set so the launch goes straight to that activity instead of
        // back to this app.
        intent.setPackage(info.activityInfo.packageName)
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
    }

    return intent
}
