/*
 * Extension helpers for activities and fragments in the banking app, built around launching
 * screens and configuring the shared masthead toolbar. The launcher helpers build an Intent from
 * an action string and limit it to this app's package. Most of them then ask PackageManager for a
 * matching activity and start it for a result with an explicit component. The toolbar helpers look
 * up the toolbar, title, logo and sign-out views by id and install the toolbar as the support
 * action bar if none exists yet. They then set the up indicator, its accessibility label, the
 * click handler and the drawer state according to a MastheadNavigationType. Most toolbar variants
 * only preset arguments and delegate to the main setupSupportActionbar. The remaining helpers cast
 * the host activity, find the navigation controller, prefix URLs with the environment base URL and
 * route system back to finish().
 */
package com.norledex.android.mobi.banking.extensions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.SERVICES
import com.norledex.framework.activities.FrameworkActivity
import com.google.android.material.appbar.AppBarLayout

/**
 * Short overload for callers that need no task flags. It forwards to the full version with
 * clearTask false, and clearTop keeps its default of false.
 */
fun Activity.navigateLauncherAction(
        launcherAction: String,
        bundle: Bundle? = null,
        resultCode: Int = 0,
){
    navigateLauncherAction(launcherAction, bundle, resultCode, false)
}

/**
 * Starts the first activity in this app that handles the action. If nothing matches, the call
 * returns without starting anything and without signalling the caller.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Activity.navigateLauncherAction(
        launcherAction: String,
        bundle: Bundle? = null,
        resultCode: Int = 0,
        clearTask: Boolean = false,
        clearTop: Boolean = false,
){
    val intent = Intent(launcherAction)
    intent.action = launcherAction
    if(bundle != null) {
        intent.putExtras(bundle)
    }
    // Limiting the intent to this app's own package means queryIntentActivities only returns this
    // app's activities.
    intent.setPackage(packageName)
    val resolvedActivities = packageManager.queryIntentActivities(intent, 0)
    // When several activities match, only the first one in PackageManager's result order is used.
    val resolvedActivity = resolvedActivities.firstOrNull()
    if (resolvedActivity != null){
        // Setting an explicit component makes the start go straight to the resolved activity
        // instead of being resolved again.
        intent.setComponent(ComponentName(packageName, resolvedActivity.activityInfo.name))
        if (clearTask) {
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
            // so both are added here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        if (clearTop) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // The resultCode argument is passed as the request code, so onActivityResult receives it
        // back; with the default it is 0.
        startActivityForResult(intent, resultCode)
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Activity.navigateDeepLinkLauncherAction(launcherAction: String){
    navigateLauncherAction(launcherAction)
}

/**
 * Only builds and returns the intent. It neither resolves nor starts it, so the caller must launch
 * it.
 */
fun Activity.navigateLauncherActionIntent(launcherAction: String,
                                          bundle: Bundle? = null) : Intent {

    val intent = Intent(launcherAction)
    intent.action = launcherAction
    if(bundle != null) {
        intent.putExtras(bundle)
    }
    intent.setPackage(packageName)

    return intent
}

/**
 * Unlike navigateLauncherAction, this falls back to starting defaultIntent when nothing in this
 * app's package resolves intent.
 */
@SuppressLint("QueryPermissionsNeeded")
fun Activity.navigateLauncherIntent(
        bundle: Bundle? = null,
        resultCode: Int = 0,
        intent: Intent,
        defaultIntent: Intent
) {
    // The caller's intent is modified in place: the extras and the package are added to that same
    // object.
    if(bundle != null) {
        intent.putExtras(bundle)
    }
    intent.setPackage(packageName)
    val resolvedActivities = packageManager.queryIntentActivities(intent, 0)
    val resolvedActivity = resolvedActivities.firstOrNull()
    if (resolvedActivity != null){
        intent.setComponent(ComponentName(packageName, resolvedActivity.activityInfo.name))
        startActivityForResult(intent, resultCode)
    }
    else {
        // defaultIntent is started as given, without the bundle or the package restriction that
        // were applied to intent.
        startActivityForResult(defaultIntent, resultCode)
    }
}

/**
 * Styles the toolbar for the offers screens with a white bar, the default medium font, a red back
 * or close icon and dark status bar icons. It returns the support action bar, which may be null.
 */
fun FrameworkActivity.setupOffersSupportActionbar(
        title: CharSequence? = null,
        navigationAction: (() -> Unit)? = null
): ActionBar? {
    val defaultFont = R.font.default_font_medium
    // The toolbar and logo are asserted non-null, so the layout must contain these ids. The title
    // view is optional.
    val toolBar = findViewById<Toolbar>(R.id.actionbar)!!
    val toolBarTitle = findViewById<TextView>(R.id.navigation_title)
    val logo = findViewById<View>(R.id.navigation_logo)!!
    toolBar.setBackgroundColor(Color.WHITE)
    if (supportActionBar == null) {
        setSupportActionBar(toolBar)
    }
    supportActionBar?.setDisplayShowTitleEnabled(false)
    val customTypeface = ResourcesCompat.getFont(this, defaultFont)
    toolBarTitle?.apply {
        setTextColor(resources.getColor(R.color.offers_action_bar_text_color, null))
        // A null title keeps the text already in the view. The content description uses the same
        // fallback.
        this.text = title ?: getText()
        this.contentDescription = (title ?: getText()).toString()
        this.setTypeface(customTypeface)
    }
    // The logo is shown only when there is no title text. For example, a null title over an empty
    // existing title leaves the logo VISIBLE.
    logo?.visibility = if (toolBarTitle != null && !toolBarTitle.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    val backTextResourceId = com.norledex.framework.ui.R.string.accessibility_button_go_back
    val label = getString(backTextResourceId)
    // The close icon is chosen only when the title equals the targeted offers products title
    // string exactly. Any other title, including null, gets the back arrow.
    val back = if (title == resources.getString(R.string.systemaccess_targeted_offers_products_title)) {
        ContextCompat.getDrawable(this, R.drawable.close_button_red)
    } else {
        ContextCompat.getDrawable(this, R.drawable.ic_back_arrow_red)
    }
    val actionBar = supportActionBar
    actionBar?.setDisplayHomeAsUpEnabled(true)
    actionBar?.setHomeActionContentDescription(label)
    actionBar?.setHomeAsUpIndicator(back)
    // The home slot now holds a back control, so the drawer is disabled here.
    if (drawerController != null) {
        drawerController!!.disable()
    }
    toolBar.setNavigationOnClickListener {
        // A supplied navigationAction replaces the default onBackPressed behaviour.
        if (navigationAction != null) navigationAction() else onBackPressed()
    }
    window.statusBarColor = Color.WHITE
    // Assigning systemUiVisibility replaces every other system UI flag with the light status bar
    // flag alone.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    return supportActionBar
}

/**
 * Chooses the toolbar icon and mode. shouldUseNewNavigation selects newNavigationMode with its own
 * icons, and otherwise altNavigationMode is used with the default icons.
 */
fun FrameworkActivity.setupUpdatedSupportActionBar(
        shouldUseNewNavigation : Boolean,
        title: CharSequence? = null,
        navigationAction: (() -> Unit)? = null,
        altNavigationMode: MastheadNavigationType = MastheadNavigationType.BACK,
        newNavigationMode: MastheadNavigationType = MastheadNavigationType.BACK
) : ActionBar {

    return if(shouldUseNewNavigation) {
        when (newNavigationMode) {
            MastheadNavigationType.CLOSE ->
                setupSupportActionbar(title, navigationAction, MastheadNavigationType.CLOSE,
                        R.drawable.ic_close_white)
            MastheadNavigationType.BACK -> {

                // The red close icon is used only when a build-variant boolean resource is true
                // and the title equals the targeted offers products title. Otherwise the white
                // chevron is used. The boolean is read through the application context from
                // BANKING, not through this activity.
                val backIconDrawable = if(BANKING.getApplicationContext().getResources().getBoolean(R.bool.build_variant_cibc) &&
                                title != null && title == getString(R.string.systemaccess_targeted_offers_products_title)){

                    R.drawable.close_button_red
                }else{
                    R.drawable.ic_chevron_left_white
                }

                setupSupportActionbar(title, navigationAction,
                        MastheadNavigationType.BACK, backIconDrawable)
            }
            else ->
                setupSupportActionbar(title, navigationAction, newNavigationMode)
        }
    }
    else{
        setupSupportActionbar(title, navigationAction, altNavigationMode)
    }
}

/**
 * Moves accessibility focus to the toolbar title. The title must be marked important for
 * accessibility before the focus event is sent; the event is posted to run 500 ms later rather
 * than immediately.
 */
fun FrameworkActivity.forceTitleViewFocus() {
    val titleView = findViewById<TextView>(R.id.navigation_title)!!
    ViewCompat.setImportantForAccessibility(
            titleView,
            ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
    )
    titleView.postDelayed(
            {
                titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }, 500
    )
}

/**
 * Unlike the navigate helpers, this does not limit the intent to this app's package. An activity
 * in any app counts, and the result is true when at least one activity matches.
 */
fun Activity.canLaunchIntent(intent: Intent): Boolean {
    val packageManager = packageManager
    val resolvedActivities = packageManager.queryIntentActivities(intent, 0)
    return resolvedActivities.isNotEmpty()
}

fun FrameworkActivity.setupSupportActionbarForDeepLink(title: CharSequence? = null, navigationMode : MastheadNavigationType = MastheadNavigationType.BACK): ActionBar {
    // Back or close routes to onDeepLinkBackPressed instead of onBackPressed.
    return setupSupportActionbar(title,
            navigationAction = { this@setupSupportActionbarForDeepLink.onDeepLinkBackPressed() },
            navigationMode = navigationMode)
}

/**
 * Overload without a navigation action, so BACK and CLOSE fall back to onBackPressed.
 */
fun FrameworkActivity.setupSupportActionbar(
        title: CharSequence? = null,
        navigationMode: MastheadNavigationType = MastheadNavigationType.BACK
): ActionBar {
    return setupSupportActionbar(title, null, navigationMode)
}

@JvmOverloads
fun FrameworkActivity.setupSupportActionbar(
        title: CharSequence? = null,
        navigationAction: (() -> Unit)? = null,
        navigationMode: MastheadNavigationType = MastheadNavigationType.BACK,
        iconResource: Int? = null,
        isCDCC : Boolean = false,
        hideNavigationLogoView: Boolean = false,
        isFraudCase: Boolean = false
): ActionBar {
    // The toolbar, centre logo, left logo and sign-out view are asserted non-null, so the layout
    // must contain all four. The title view may be missing.
    val toolBar = findViewById<Toolbar>(R.id.actionbar)!!
    val toolBarTitle = findViewById<TextView>(R.id.navigation_title)
    val logo = findViewById<View>(R.id.navigation_logo)!!
    val logoLeft = findViewById<View>(R.id.navigation_logo_left)!!
    val signOut = findViewById<TextView>(R.id.navigation_sign_out)!!
    if (iconResource != null){
        // Only the plain ic_back_arrow icon switches the bar to white with a dark title. Any other
        // icon keeps the current colours.
        if(iconResource == R.drawable.ic_back_arrow) {
            toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            toolBarTitle?.setTextColor(ContextCompat.getColor(this, R.color.text_header_title))
        }
    }
    // The toolbar is installed only once, so repeated calls reconfigure the same action bar.
    if (supportActionBar == null) {
        setSupportActionBar(toolBar)
    }
    val actionBar = supportActionBar
    actionBar?.setDisplayShowTitleEnabled(false)
    // A null title keeps the existing text, while an empty string clears it, as the CDCC variant
    // does.
    toolBarTitle?.text = title ?: toolBarTitle.text
    toolBarTitle?.contentDescription = (title ?: toolBarTitle.text).toString()
    // With hideNavigationLogoView false and an empty title, the logo stays VISIBLE. In CDCC mode
    // the branch below then hides it anyway.
    logo?.visibility = when {
        hideNavigationLogoView -> View.GONE
        toolBarTitle != null && !toolBarTitle.text.isNullOrEmpty() -> View.GONE
        else -> View.VISIBLE
    }
    // CDCC mode swaps the centre logo for the left logo and shows sign-out. Sign-out runs the same
    // navigationAction as the navigation button; when that is null, tapping it does nothing.
    if (isCDCC) {
        logoLeft.visibility = View.VISIBLE
        logo.visibility = View.GONE
        signOut.visibility = View.VISIBLE

        signOut.setOnClickListener { navigationAction?.invoke() }
    }
    // The fraud case forces the same white bar and dark title that the ic_back_arrow icon
    // triggers.
    if (isFraudCase){
        toolBar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        toolBarTitle?.setTextColor(ContextCompat.getColor(this, R.color.text_header_title))
    }

    when (navigationMode) {
        // NONE removes the up indicator, disables the home button and the drawer, and clears the
        // click listener.
        MastheadNavigationType.NONE -> {
            actionBar?.setDisplayHomeAsUpEnabled(false)
            actionBar?.setHomeAsUpIndicator(null)
            actionBar?.setHomeButtonEnabled(false)
            if (drawerController != null) {
                drawerController!!.disable()
            }
            toolBar.setNavigationOnClickListener(null)
        }
        MastheadNavigationType.BACK -> {
            val backTextResourceId = com.norledex.framework.ui.R.string.accessibility_button_go_back
            val label = getString(backTextResourceId)
            // Without iconResource, the back selector drawable is used.
            val back = ContextCompat.getDrawable(this, iconResource
                    ?: R.drawable.button_selector_back_actionbar)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeActionContentDescription(label)
            actionBar?.setHomeAsUpIndicator(back)
            if (drawerController != null) {
                drawerController!!.disable()
            }
            toolBar.setNavigationOnClickListener {
                if (navigationAction != null) navigationAction() else onBackPressed()
            }
        }
        MastheadNavigationType.CLOSE -> {
            // CLOSE differs from BACK only in its accessibility label and its default white close
            // icon.
            val backTextResourceId = com.norledex.framework.ui.R.string.accessibility_button_close
            val label = getString(backTextResourceId)
            val back = ContextCompat.getDrawable(this, iconResource
                    ?: R.drawable.ic_close_white)
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeActionContentDescription(label)
            actionBar?.setHomeAsUpIndicator(back)
            if (drawerController != null) {
                drawerController!!.disable()
            }
            toolBar.setNavigationOnClickListener {
                if (navigationAction != null) navigationAction() else onBackPressed()
            }
        }
        // Drawer modes enable the drawer and set it up with this activity and 0. Navigation clicks
        // go to onSupportNavigateUp rather than to navigationAction.
        MastheadNavigationType.DEFAULT, MastheadNavigationType.DRAWER -> {
            actionBar?.setDisplayHomeAsUpEnabled(true)
            actionBar?.setHomeButtonEnabled(true)
            if (drawerController != null) {
                drawerController!!.enable()
            }
            if (drawerController != null) {
                drawerController!!.setupDrawer(this, 0)
            }
            toolBar.setNavigationOnClickListener {
                onSupportNavigateUp()
            }
        }
    }
    // The return is asserted non-null. It relies on the support action bar installed above.
    return supportActionBar!!
}

/**
 * Does what the NONE branch does to the action bar, but leaves the toolbar click listener in place
 * and disables the drawer through disableDrawer().
 */
fun FrameworkActivity.hideToolbarNavigation() {
    supportActionBar?.setDisplayHomeAsUpEnabled(false)
    supportActionBar?.setHomeAsUpIndicator(null)
    supportActionBar?.setHomeButtonEnabled(false)
    disableDrawer()
}


/*
    This extension is to setup actionbar with CDCC specific items
 */
fun FrameworkActivity.setupSupportActionbarCDCC(
        navigationAction: (() -> Unit)? = null,
        altNavigationMode : MastheadNavigationType = MastheadNavigationType.BACK
) {
    // The empty title clears any existing title text. The isCDCC flag turns on the sign-out view,
    // which shares navigationAction.
    setupSupportActionbar(title = "",
            navigationAction = navigationAction,
            navigationMode = altNavigationMode,
            isCDCC = true)
}

/**
 * Colours the app bar layout, if the layout has one, and the status bar. Both default to the brand
 * colour.
 */
fun FrameworkActivity.setupSupportActonBarColor(
        @ColorRes appBarColor : Int = R.color.brand,
        @ColorRes statusBarColor : Int = R.color.brand
){
        val appBarLayout = findViewById<AppBarLayout>(R.id.appBarLayout)
        appBarLayout?.setBackgroundColor(ContextCompat.getColor(this, appBarColor))
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
}

/**
 * Restyles a toolbar that is already set up. It does not call setSupportActionBar or set a click
 * listener, so a support action bar must already exist for the icon and label to apply.
 */
fun FrameworkActivity.setupSupportActonBarAttributes(
    @ColorRes toolBarColor: Int = R.color.white,
    @ColorRes titleColor: Int = R.color.text_color_darker_grey,
    @DrawableRes navigationIconDrawable: Int = R.drawable.ic_back_arrow_red,
    @StringRes accessibilityRes: Int = R.string.accessibility_button_go_back,
    title: CharSequence? = null,
) {
    val toolBarTitle = findViewById<TextView>(R.id.navigation_title)
    val toolBar = findViewById<Toolbar>(R.id.actionbar)!!

    toolBar?.setBackgroundColor(ContextCompat.getColor(this, toolBarColor))

    val defaultFont = R.font.default_font_medium
    val customTypeface = ResourcesCompat.getFont(this, defaultFont)

    toolBarTitle?.apply {
        setTextColor(resources.getColor(titleColor, null))
        // The title is assigned even when null. For example, a null title clears the text,
        // getText() then returns an empty string, and the content description becomes empty.
        this.text = title
        this.contentDescription = (title ?: getText()).toString()
        this.setTypeface(customTypeface)
    }

    val backTextResourceId = accessibilityRes
    val label = getString(backTextResourceId)
    val navigationIcon = ContextCompat.getDrawable(this, navigationIconDrawable)

    val actionBar = supportActionBar
    actionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        setHomeActionContentDescription(label)
        setHomeAsUpIndicator(navigationIcon)
    }
}

/**
 * Fraud case review masthead: a fixed title, CLOSE mode with the red close icon, and the white
 * fraud-case colours.
 */
fun FrameworkActivity.setupSupportActionbarFraudCaseReview(
        navigationAction: (() -> Unit)? = null
) {
    setupSupportActionbar(title = getString(R.string.frm_fraud_masthead),
            navigationAction = navigationAction,
            navigationMode = MastheadNavigationType.CLOSE,
            iconResource = R.drawable.close_button_red,
            isFraudCase = true)
}

/**
 * Safe casts give null when the fragment is detached or its host is a different activity type.
 */
val Fragment.bankingActivity get() = (activity as? BankingActivity?)
val Fragment.sidePanelActivity get() = (activity as? SidePanelActivity?)
/**
 * requireActivity throws when the fragment is detached, and the hard cast throws when the host is
 * another activity type.
 */
fun Fragment.requireBankingActivity() = (requireActivity() as BankingActivity)
fun Fragment.requireParityActivity() = (requireActivity() as ParityActivity)
/**
 * Expects a NavHostFragment under nav_host_fragment. The cast throws if that fragment is missing
 * or of another type.
 */
val FragmentActivity.navController: NavController
    get() {
        val navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }
/**
 * Plain concatenation that adds no separator, so the base URL and the path must together supply
 * any slash between them.
 */
fun Activity.getFormattedUrl(url: String): String {
    return SERVICES.getEnvironment().eBankingBaseUrl + url
}
fun ComponentActivity.setupSystemBackButtonHandling() {
    // The callback is tied to this activity's lifecycle and is removed when it is destroyed. Until
    // then, system back always finishes the activity.
    onBackPressedDispatcher.addCallback(this) {
        finish()
    }
}
