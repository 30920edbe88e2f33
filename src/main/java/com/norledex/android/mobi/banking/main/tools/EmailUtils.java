/*
 * Checks whether a string is an acceptable email address. It rejects short input, any listed
 * keyword in any letter case and any listed character, and only then applies Android's
 * Patterns.EMAIL_ADDRESS.
 */
package com.norledex.android.mobi.banking.main.tools;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public class EmailUtils {

    /**
     * Raw sets filled once in the static block. The characters are boxed to Character, which is
     * what the char lookup in isValidEmailAddress autoboxes to, so a String added here would never
     * match.
     */
    public static final HashSet FORBIDDEN_CHARACTERS = new HashSet();
    public static final HashSet SUSPICIOUS_KEYWORDS = new HashSet();

    static {
        Collections.addAll(FORBIDDEN_CHARACTERS, '<', '>', '%', '{', '}', '[', ']', '&', '#', '\\', '"');
        Collections.addAll(SUSPICIOUS_KEYWORDS, "http:", "https:", "javascript", "function", "return", "www", "ftp");
    }

    public static boolean isValidEmailAddress(Context context, String email) {
        if (TextUtils.isEmpty(email) || email.length() < 5) {
            return false;
        }

        String emailUpper = email.toUpperCase();
        String emailLower = email.toLowerCase();

        // Collect the suspicious keywords contained in the address
        HashSet suspiciousKeywordsHashSet = SUSPICIOUS_KEYWORDS;
        ArrayList<String> suspiciousKeywordList = new ArrayList();
        Iterator<String> itSuspiciousKeyword = suspiciousKeywordsHashSet.iterator();
        while (itSuspiciousKeyword.hasNext()) {
            String suspiciousKeyword = itSuspiciousKeyword.next();
            String suspiciousKeywordLower = suspiciousKeyword.toLowerCase();
            if (emailUpper.contains(suspiciousKeyword.toUpperCase()) || (emailLower.contains(suspiciousKeywordLower))) {
                suspiciousKeywordList.add(suspiciousKeyword);
            }
        }
        boolean isSuspiciousKeywordExist = suspiciousKeywordList.size() > 0;

        // Collect the forbidden characters contained in the address
        HashSet forbiddenCharactersHashSet = FORBIDDEN_CHARACTERS;
        ArrayList<Character> specialCharacterList = new ArrayList<>();

        for (char c : email.toCharArray()) {
            if (forbiddenCharactersHashSet.contains(c)) {
                specialCharacterList.add(c);
            }
        }
        boolean isSpecialCharacterExist = specialCharacterList.size() > 0;

        if (isSuspiciousKeywordExist || isSpecialCharacterExist) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
