/*
 * Helpers that turn text into forms an accessibility service reads aloud, and that send events
 * through the system AccessibilityManager. The static event methods fetch the manager, check that
 * it is enabled, fill in an event with the context's class and package names and send it. The
 * string helpers space out characters so that card digits and digit-only words are read one at a
 * time. The nested Delegate links these helpers to a TextView: it takes the view's content
 * description or text, expands access-individual tagged parts through toCharactersReadIndividually
 * and parses the result as HTML. It caches that result and rebuilds it only when the source text
 * changes.
 */
package com.norledex.tools.system;

import app.accessibility.AccessibilityStateDelegate;
import app.accessibility.AccessibilityTextDelegate;

import android.content.Context;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.norledex.tools.R;
import com.norledex.tools.basic.StringUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccessibilityUtils
{
    /**
     * The two format values are distinct single bits (0x02 and 0x01), so they can be OR-ed
     * together as flags.
     */
    public static final int FORMAT_ACCESSIBILITY = 0x02;
    public static final int FORMAT_DISPLAY = 0x01;

    /**
     * Tag name used both to wrap card parts in getMaskedCardIndividualLettersWrapped and to find
     * them again in Delegate.getRead, so both sides must keep using this same constant.
     */
    public static final String ACCESSIBILITY_INDIVIDUAL_LETTERS = "access-individual";

    public static final long DELAY_EXTRA_LONG = 2250;
    public static final long DELAY_EXTRA_SHORT = 100;
    public static final long DELAY_LONG = 800;
    public static final long DELAY_MEDIUM = 500;
    public static final long DELAY_SHORT = 200;

    /**
     * The view is both the event source and the supplier of its text, through
     * dispatchPopulateAccessibilityEvent, so the spoken message comes from the view's own content;
     * nothing is sent while accessibility is off.
     */
    public static void makeAccessibilityAnnouncement(Context context, View view)
    {
        final AccessibilityManager manager = getAccessibilityManager(context);
        if (manager != null && manager.isEnabled())
        {
            final AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setSource(view);
            event.setClassName(context.getClass().getName());
            event.setPackageName(context.getPackageName());
            event.setEnabled(true);
            if (view != null)
            {
                view.dispatchPopulateAccessibilityEvent(event);
            }
            manager.sendAccessibilityEvent(event);
        }
    }

    /**
     * The message travels as the event's content description rather than in its text list; a null
     * context or an empty string sends nothing.
     */
    public static void makeAccessibilityAnnouncement(Context context, String string)
    {
        if (context != null && !TextUtils.isEmpty(string))
        {
            final AccessibilityManager manager = getAccessibilityManager(context);
            if (manager != null && manager.isEnabled())
            {
                final AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setContentDescription(string);
                event.setClassName(context.getClass().getName());
                event.setPackageName(context.getPackageName());
                event.setEnabled(true);
                manager.sendAccessibilityEvent(event);
            }
        }
    }
    /**
     * Unlike the other overloads, the message is added to the event's text list, and the view is
     * only the source, so its own content is not added.
     */
    public static void makeAccessibilityAnnouncement(Context context, String finalMessage, View view)
    {
        if (context != null)
        {
            AccessibilityManager accessibilityManager = getAccessibilityManager(context);

            if (accessibilityManager.isEnabled())
            {
                AccessibilityEvent event = AccessibilityEvent.obtain();
                event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                event.setClassName(context.getClass().getName());
                event.setPackageName(context.getPackageName());

                event.getText().add(finalMessage);

                event.setSource(view);

                accessibilityManager.sendAccessibilityEvent(event);
            }
        }
    }

    public static AccessibilityManager getAccessibilityManager(Context context)
    {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /**
     * Splits the duration into whole minutes and leftover seconds, then formats both into the
     * localized countdown string; for example 125000 ms gives 2 minutes and 125 - 120 = 5 seconds.
     */
    public static String getAccessibilityStringForCountDownTimer(long millis, Context context)
    {
        final TimeUnit unit = TimeUnit.MILLISECONDS;
        final long minutes = unit.toMinutes(millis);
        final long seconds = unit.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis));
        return String.format(Locale.getDefault(), context.getString(R.string.accessibility_countdown_time), minutes, seconds);
    }

    /**
     * Builds a spoken form of a masked card from its first four and last four characters, with the
     * stars resource string between them; for "1234********5678" the parts are "1234" and "5678",
     * each spaced for reading.
     */
    public static String getMaskedCardIndividualLetters(Context context, String maskedCardText)
    {
        String readMaskedCard = "";

        // Text shorter than four characters returns an empty string; with four to seven characters
        // the two parts overlap, so "12345" gives "1234" and "2345".
        if (maskedCardText.length() >= 4)
        {
            String first4 = maskedCardText.substring(0, 4);
            String first4Read = toCharactersReadIndividually(first4);
            String last4 = maskedCardText.substring(maskedCardText.length() -4 , maskedCardText.length());
            String last4Read = toCharactersReadIndividually(last4);

            StringBuilder builder = new StringBuilder(first4Read);
            builder.append(context.getString(R.string.accessibility_masked_card_stars));
            builder.append(last4Read);

            readMaskedCard = builder.toString();
        }

        return readMaskedCard;
    }

    /**
     * Wraps the first four characters, a fixed " **** **** " middle and the last four characters
     * in access-individual tags, for Delegate.getRead to expand later; the text must have at least
     * four characters for both substring calls.
     */
    public static String getMaskedCardIndividualLettersWrapped(String maskedCardText)
    {
        String readMaskedCard;

        String first4 = maskedCardText.substring(0, 4);
        String first4Read = StringUtils.wrapInTag(first4, ACCESSIBILITY_INDIVIDUAL_LETTERS);
        String last4 = maskedCardText.substring(maskedCardText.length() -4 , maskedCardText.length());
        String last4Read = StringUtils.wrapInTag(last4, ACCESSIBILITY_INDIVIDUAL_LETTERS);
        String maskedText = StringUtils.wrapInTag(" **** **** ", ACCESSIBILITY_INDIVIDUAL_LETTERS);

        readMaskedCard = first4Read + maskedText + last4Read;

        return readMaskedCard;
    }

    /**
     * Asks the manager to interrupt feedback from running services, and does so only when a
     * context is given and accessibility is enabled.
     */
    public static void interrupt(Context context)
    {
        if (context != null)
        {
            final AccessibilityManager manager = getAccessibilityManager(context);
            if (manager != null && manager.isEnabled())
            {
                manager.interrupt();
            }
        }
    }

    /**
     * Requires touch exploration on top of accessibility being enabled, so it can be false while a
     * service that does not explore by touch is running.
     */
    public static boolean isAccessibilityActive(Context context)
    {
        final AccessibilityManager manager = getAccessibilityManager(context);
        return (manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled());
    }

    public static boolean isAccessibilityEnabled(Context context)
    {
        final AccessibilityManager manager = getAccessibilityManager(context);
        return (manager != null && manager.isEnabled());
    }

    /**
     * True for five event types that mark focus or a window arriving: view focus, hover enter,
     * accessibility focus, and window state or window list changes.
     */
    public static boolean isEnterEventType(AccessibilityEvent event)
    {
        int eventType = event.getEventType();
        return eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED ||
                eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED ||
                eventType == AccessibilityEvent.TYPE_VIEW_HOVER_ENTER ||
                eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED ||
                eventType == AccessibilityEvent.TYPE_WINDOWS_CHANGED;
    }

    public static final String ACCESSIBILITY_DISPLAY_MAGNIFICATION = "accessibility_display_magnification_enabled";
    public static final String ACCESSIBILITY_DISPLAY_MAGNIFICATION_NAVBAR = "accessibility_display_magnification_navbar_enabled";

    /**
     * Reads two secure settings with a default of 0 when a key is absent; either one set to 1
     * makes the result true.
     */
    public static boolean isMagnificationDisplayEnabled(Context context)
    {
        return (Settings.Secure.getInt(context.getContentResolver(), ACCESSIBILITY_DISPLAY_MAGNIFICATION, 0) == 1) ||
                (Settings.Secure.getInt(context.getContentResolver(), ACCESSIBILITY_DISPLAY_MAGNIFICATION_NAVBAR, 0) == 1);
    }

    /**
     * Checks the same three conditions as isAccessibilityActive.
     */
    public static boolean isTouchAccessibilityEnabled(Context context)
    {
        final AccessibilityManager manager = getAccessibilityManager(context);
        return (manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled());
    }

    /**
     * Sends a view-focused event that the view populates, rather than calling a focus method on
     * the view itself.
     */
    public static void requestAccessibilityFocus(Context context, View view)
    {
        final AccessibilityManager manager = getAccessibilityManager(context);
        if (manager != null && manager.isEnabled())
        {
            final AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            event.setSource(view);
            event.setClassName(context.getClass().getName());
            event.setPackageName(context.getPackageName());
            event.setEnabled(true);
            if (view != null)
            {
                view.dispatchPopulateAccessibilityEvent(event);
            }
            manager.sendAccessibilityEvent(event);
        }
    }

    public static void setAccessibilityDelegate(View view)
    {
        if (view != null) view.setAccessibilityDelegate(new AccessibilityStateDelegate(0));
    }

    /**
     * Installs a new AccessibilityTextDelegate for the given text, replacing whatever delegate the
     * view had.
     */
    public static void setAccessibilityDelegateText(View view, final String text)
    {
        if (view != null) view.setAccessibilityDelegate(new AccessibilityTextDelegate(text, 0));
    }

    /**
     * When disabled, NO_HIDE_DESCENDANTS is used, which hides the view's children from
     * accessibility as well as the view itself.
     */
    public static void setViewAccessibility(View view, boolean enabled)
    {
        if (view != null)
        {
            ViewCompat.setImportantForAccessibility(view, enabled ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    @SuppressWarnings("all")
    public static String toCharactersReadIndividually(String string)
    {
        String value = "";

        // Empty input returns an empty string without calling join.
        if (!StringUtils.isEmpty(string))
        {
            final char[] chars = string.toCharArray();
            // The chars are boxed one by one into a Character array because a char[] is not an
            // object array and cannot be passed to join as separate elements.
            final Character[] characters = new Character[chars.length];
            for (int n = 0; n < chars.length; n++) characters[n] = chars[n];
            final String joinedChars = StringUtils.join(" ", characters);
            final StringBuilder builder = new StringBuilder();
            builder.append(joinedChars);
            // A trailing space is added after the joined characters; callers that build sentences
            // trim it or let it keep the next word apart.
            builder.append(" ");
            value = builder.toString();
        }

        return value;
    }

    /**
     * Each space-separated word that matches the regex as a whole (String.matches needs a full
     * match) is spelled out, and the rest are kept as they are.
     */
    public static String toCharactersReadIndividuallyMatching(String string, String regex)
    {
        String processedString;
        StringBuilder builder = new StringBuilder();

        if (StringUtils.isNotEmpty(string))
        {
            String[] words = string.split(" ");

            for (String word : words)
            {
                // Every word gets a leading space, so the first one and the trailing space from
                // toCharactersReadIndividually are removed by the final trim; repeated spaces give
                // empty words that still add a space.
                builder.append(" ");

                if (word.matches(regex))
                {
                    String individualCharacters = toCharactersReadIndividually(word);

                    builder.append(individualCharacters);
                }
                else
                    builder.append(word);
            }
        }

        processedString = builder.toString().trim();

        return processedString;
    }

    /**
     * Works like toCharactersReadIndividuallyMatching, but spells out only the words that
     * StringUtils.isDigitsOnly accepts.
     */
    public static String toNumbersReadIndividually(String string)
    {
        String value;
        StringBuilder builder = new StringBuilder();

        if (StringUtils.isNotEmpty(string))
        {
            String[] words = string.split(" ");

            for (String word : words)
            {
                builder.append(" ");

                if (StringUtils.isDigitsOnly(word))
                {
                    String individualCharacters = toCharactersReadIndividually(word);
                    builder.append(individualCharacters);
                }
                else
                    builder.append(word);
            }
        }

        value = builder.toString().trim();

        return value;
    }

    public static class Delegate extends View.AccessibilityDelegate
    {
        /**
         * Cached parsed result of getRead, reset to null whenever the source text changes.
         */
        public Spanned styledText;

        /**
         * Source text for getRead, either fixed by the String constructor or refreshed from the
         * TextView.
         */
        public String text;

        /**
         * Weak so that the delegate does not keep the TextView alive; getRead skips the refresh
         * once the view is collected.
         */
        public WeakReference viewReference;

        public Delegate(TextView view)
        {
            this.viewReference = new WeakReference(view);
        }

        /**
         * The context is not stored; with no view reference, getRead always works from this fixed
         * text.
         */
        public Delegate(Context context, String text)
        {
            this.text = text;
        }

        /**
         * Returns the text to be read, rebuilt whenever the view's text changes. Content wrapped in access-individual tags is read character by character.
         */
        public CharSequence getRead()
        {
            final WeakReference<TextView> viewReference = this.viewReference;

            if (viewReference != null)
            {
                final TextView view = viewReference.get();
                if (view != null)
                {
                    final CharSequence read = view.getContentDescription();
                    // The content description takes priority over the visible text whenever one is
                    // set.
                    final String current = (read != null ? view.getContentDescription() : view.getText()).toString();
                    // A changed source clears styledText, so the tag expansion and HTML parsing
                    // below run again only when needed.
                    if (!current.equals(text))
                    {
                        text = current;
                        styledText = null;
                    }
                }
            }

            if (styledText == null)
            {
                final String text = this.text;

                final StringBuffer buffer = new StringBuffer();
                // The lazy .*? makes each tag pair match on its own; because . does not match line
                // breaks, a tagged part that spans lines stays unexpanded.
                final Pattern pattern = Pattern.compile("(<" + ACCESSIBILITY_INDIVIDUAL_LETTERS + ">.*?</" + ACCESSIBILITY_INDIVIDUAL_LETTERS + ">)");
                final Matcher matcher = pattern.matcher(text);

                while (matcher.find())
                {
                    final String group = matcher.group(1);
                    if (group != null)
                    {
                        // Both tags are stripped and the inner text is spaced out, so
                        // "<access-individual>1234</access-individual>" is replaced by the spaced
                        // form of "1234".
                        final String string = AccessibilityUtils.toCharactersReadIndividually(group
                                .replace("<" + ACCESSIBILITY_INDIVIDUAL_LETTERS + ">", "").replace("</" + ACCESSIBILITY_INDIVIDUAL_LETTERS + ">", ""));
                        // The replacement is quoted, so a '$' or '\' in the tagged text is kept
                        // as written.
                        matcher.appendReplacement(buffer, Matcher.quoteReplacement(string));
                    }
                }
                // Copies the text after the last match, which would otherwise be dropped.
                matcher.appendTail(buffer);

                // Remaining markup, such as tags not matched above, is parsed as HTML into the
                // Spanned that is cached.
                styledText = Html.fromHtml(buffer.toString());
            }

            return styledText;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
        {
            super.onInitializeAccessibilityNodeInfo(host, info);
            // Screen readers that read node info get the expanded text as the content description.
            info.setContentDescription(getRead());
        }

        @Override
        public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event)
        {
            super.onPopulateAccessibilityEvent(host, event);
            // Event-based feedback receives the same expanded text, after the default population
            // from the superclass.
            event.getText().add(getRead());
        }
    }
}
