package com.norledex.android.mobi.banking.deprecated;

import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PasswordUtils provides utilities operating on the password string
 *
 */
public class PasswordUtils {

	/**
	 * French accented characters in lower and upper case.
	 */

	protected final static String L_CASE_FR_ACCENTS = "\u00e9\u00e8\u00e7\u00e2\u00ea\u00f4";
	protected final static String U_CASE_FR_ACCENTS = "\u00c9\u00c8\u00c7\u00c2\u00ca\u00d4";
	protected final static String DIGITS = "\\d";
	protected final static String L_CASE_CHARS = "a-z";
	protected final static String U_CASE_CHARS = "A-Z";
	
	/**
	 * Each pattern matches when at least one ASCII character of its class occurs anywhere;
	 * accented letters are not counted.
	 */
	protected final static Pattern L_CASE_PTRN = Pattern.compile("^.*["+L_CASE_CHARS+ "]+.*$");
	protected final static Pattern U_CASE_PTRN = Pattern.compile("^.*["+U_CASE_CHARS+ "]+.*$");
	protected final static Pattern DIGITS_PTRN = Pattern.compile("^.*[" + DIGITS + "]+.*$");    


	/**
	 * Compute the password strength of the supplied password.
	 * The strength is a number between 0 and 6:
	 * 		0) shorter than 6 characters, or no other rule applies.
	 * 		1) a single character type, being lower case letters or digits.
	 * 		2) two character types, being digits and lower or upper case letters.
	 * 		3) lower case, upper case and digits, with no other characters.
	 * 		4) lower case, upper case, digits and other characters, but with repeated
	 * 		   or sequential digits or a length of 6.
	 * 		5) as 4 without repeated or sequential digits, length 7.
	 * 		6) as 5 with a length of 8 or more.
	 * 
	 * @param password
	 * 			the password string to be evaluated.
	 * 
	 * @return passwordStrength
	 * 			the password strength (0-6)
	 */
	public static int getPasswordStrength(String password) {

		int passwordStrength = 0;
		// Anything under 6 characters scores 0.
		if (password.length() >= 6) {
			boolean hasLCaseChars = L_CASE_PTRN.matcher(password).matches();
			boolean hasUCaseChars = U_CASE_PTRN.matcher(password).matches();
			boolean hasDigits = DIGITS_PTRN.matcher(password).matches();
			// Any character outside ASCII letters and digits, including accented letters and
			// spaces, counts as an other type.
			boolean hasOther = password.replaceAll("[a-zA-Z\\d]", "").length() > 0;
			int typeCount = (hasLCaseChars ? 1 : 0) + (hasUCaseChars ? 1 : 0) + (hasDigits ? 1 : 0) + (hasOther ? 1 : 0);
			
			// Passwords made only of upper case or only of other characters score 0.
			if(typeCount == 1
					&& (hasLCaseChars || hasDigits)){
				passwordStrength = 1;
			} else if(typeCount == 2
					&& (hasLCaseChars || hasUCaseChars)
					&& hasDigits){
				passwordStrength = 2;
			} else if(hasLCaseChars && hasUCaseChars && hasDigits){
            	if(!hasOther){
            		passwordStrength = 3;
            	} else if(isSequentialOrRepeatedDigits(password) || password.length() <= 6){
            		passwordStrength = 4;
            	}else if(password.length() >= 8){
            		passwordStrength = 6;
            	}else{
            		passwordStrength = 5;
            	}
			}
		}
		return passwordStrength;
	}
	
	/**
	 * True when any digit appears twice anywhere, such as "a1b1", or when two ascending
	 * neighbouring digits appear, with 9 followed by 0 counted as sequential.
	 */
	public static  boolean isSequentialOrRepeatedDigits(String password) {
		Pattern patternDigitStrip = Pattern.compile("([" + DIGITS+ "]{1})");
        Pattern patternDigitSeq = Pattern.compile(".*(01|12|23|34|45|56|67|78|89|90)+.*");
        Matcher matchDigitStrip = patternDigitStrip.matcher(password); 
        HashSet groups = new HashSet();
        
        while(matchDigitStrip.find()) {
        	if(!groups.add(matchDigitStrip.group(1))){
        		return true;
        	}
  
        }
       
        if(patternDigitSeq.matcher(password).matches()){
        	return true;        	
        }
        return false;
	}
	
}
