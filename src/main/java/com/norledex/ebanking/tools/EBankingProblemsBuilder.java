/*
 * Checks user input and collects error codes into one Problems object. Static helpers screen text
 * in two ways: a block list of characters and case-insensitive words, and an allow-list regular
 * expression. Validate methods add an ErrorModel for each failed check and return the builder, so
 * calls can be chained. build hands back the same Problems instance that the validate calls
 * filled.
 */
package com.norledex.ebanking.tools;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.norledex.ebanking.models.Account;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EBankingProblemsBuilder
{
    /**
     * Allow-list: letters, digits, whitespace, period, comma, hyphen, apostrophe, ampersand and
     * the listed accented letters. The + requires at least one character.
     */
    protected final static Pattern  PATTERN_VALID_CHARS     = Pattern.compile("^[a-zA-Z\\d\\s\\.\\,\\-\\'\\&ÇçÂÄÀâäàÊËéèêëÎÏîïÔÖôöÛÙÜûùü]+$");
    public final static HashSet<Character> maliciousCharacters = new HashSet<>();
    /**
     * Uses case-insensitive ordering, so words that differ only in case count as one entry.
     */
    public final static TreeSet<String>    maliciousWords      = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);


    static
    {
        // Malicious characters
        Collections.addAll(maliciousCharacters, '<', '>', '%', '{', '}', '[', ']', '#', '\\', '"', '@');

        // Malicious words
        Collections.addAll(maliciousWords, "&#", "&quot;", "&lt;", "&gt;", "http:", "https:", "javascript", "function", "return", "www", "ftp:");
    }


    /**
     * Returns every occurrence, so "a<<b" yields two '<' entries. An empty list means no blocked
     * characters were found.
     */
    public static List<Character> findMaliciousCharacters(@NonNull final String input)
    {
        HashSet<Character>           chars = maliciousCharacters;
        List<Character>inputChars          = new ArrayList<>();
        char []                      chArr = input.toCharArray();

        for (char ch : chArr)
        {
            if (chars.contains(ch))
            {
                inputChars.add(ch);
            }
        }

        return inputChars;
    }


    @SuppressLint("DefaultLocale")
    public static List<String> findMaliciousWords(@NonNull final String string)
    {
        // Each blocked word is checked as a substring of the upper-cased and lower-cased input, so
        // the match ignores case and ignores word boundaries. For example, "Returns Inc" is
        // flagged because it contains "return".
        final String      staticUpper     = string.toUpperCase();
        final String      staticLower     = string.toLowerCase();
        TreeSet<String>   words           = maliciousWords;
        List<String>      stringWords     = new ArrayList<>();
        String            word;

        for (String curItem : words)
        {
            word = curItem.toLowerCase();

            if (staticUpper.contains(curItem.toUpperCase()) || staticLower.contains(word))
            {
                // Adds the word in its stored spelling, not as it appears in the input.
                stringWords.add(curItem);
            }
        }

        return stringWords;
    }


    public static boolean hasMaliciousCharsOrStrings(@NonNull String input)
    {
        boolean hasMaliciousChars    = findMaliciousCharacters(input).size() > 0;
        boolean hasMaliciousStrings  = findMaliciousWords(input).size() > 0;

        return hasMaliciousChars || hasMaliciousStrings;
    }


    public static boolean hasValidCharsOrStrings(@NonNull String input)
    {
        Matcher m = PATTERN_VALID_CHARS.matcher(input);
        // matches() needs the whole input to fit the pattern. A single disallowed character, or an
        // empty string, makes it return false.
        return m.matches();
    }


    // region private member variables

    public final Problems problems = new Problems();

    // endregion


    public final void addError(@NonNull String code)
    {
        ErrorModel errorModel = new ErrorModel();
        errorModel.setCode(code);

        // Problems returned by build, so that is what we need to keep up to date too.
        Problems problems = this.problems;
        // Appends to the list held by problems, so the result of an earlier build() also sees the
        // new error.
        ArrayList<ErrorModel> models = problems.getModels();
        models.add(errorModel);
        problems.setModels(models);
    }


    // region IMPLEMENTATION OF FUNCTIONALITY

    @NonNull
    public Problems build()
    {
        // Returns the live instance, not a snapshot.
        return problems;
    }


    public boolean hasErrors()
    {
        return problems.hasProblems();
    }


    public EBankingProblemsBuilder validateAccount(Account account)
    {
        if (account == null)
        {
            // Only null fails here, and no other field of the account is checked.
            addError("5248");
        }

        return this;
    }


    public EBankingProblemsBuilder validateName(@NonNull String name)
    {
        // An empty name gets only the empty-name code. The content checks run only on non-empty
        // names.
        if (StringUtils.isEmpty(name))
        {
            addError("5246");
        }
        else if (hasMaliciousCharsOrStrings(name) || !hasValidCharsOrStrings(name))
        {
            addError("0002");
        }

        return this;
    }

    // endregion
}
