/*
 * Defines the known response keys, each tied to the Java type its value is expected to have, and
 * typed converters that turn a raw string value into that type. Callers first resolve a key name
 * with getResponseKey and then call the converter that matches the key's declared class. Calling a
 * converter that does not match throws IllegalArgumentException.
 */
package com.norledex.ebanking.models;

import java.math.BigDecimal;

public class ResponseDefinitions
{
	public enum ResponseKeys
	{
		//Boolean
		authenticated(Boolean.class),
		//String
		userId(String.class),
		backendUserId(String.class),
		custId(String.class),
		password(String.class),
		consumer(String.class),
		groupId(String.class),
		ipaddr(String.class),
		locale(String.class),
		type(String.class),
		channelName(String.class),
		channelSessionId(String.class),

		/**
		 * extraMap and none carry no class, so every typed converter rejects them.
		 */
		extraMap(null),

		//Integer
		iphone_setting_emt_answer_max(Integer.class),
		//Decimal
		iphone_setting_emt_limit_daily(BigDecimal.class),
		//String
		iphone_setting_payee_imgUrl(String.class),
		//String
		iphone_settings_malicious_chars(String.class),
		host_warning(String.class),
		iphone_setting_password_min(Integer.class),
		iphone_setting_accountnumber_max(Integer.class),
		iphone_setting_future_xact_date_max(String.class),
		//String
		mbanking_session_id(String.class),
		//Integer
		iphone_setting_accountname_max(Integer.class),
		//String
		customer_type(String.class),
		//Decimal
		iphone_setting_payment_min(BigDecimal.class),
		iphone_setting_emt_max(BigDecimal.class),
		//String
		iphone_setting_malicious_strings(String.class),
		iphone_setting_xact_date_min(String.class),
		iphone_setting_xact_date_max(String.class),
		//Decimal
		iphone_setting_transfer_max(BigDecimal.class),
		//String
		iphone_setting_malicious_chars(String.class),
		host_error(String.class),
		//String
		url(String.class),
		session_req_cntr(String.class),
		//String Version
		appversion(String.class),
		//String
		hash(String.class),
		cardstatus(String.class),
		//String Version
		iphone_setting_app_version_min(String.class),
		//Decimal
		iphone_setting_transfer_min(BigDecimal.class),
		sessionSeqId(String.class),
		iphone_setting_emt_limit_weekly(BigDecimal.class),
		//String
		iphone(String.class),
		iphone_setting_emt_answer_min(Integer.class),
		iphone_setting_password_max(Integer.class),
		iphone_setting_card_nickname_max(Integer.class),
		iphone_setting_emt_limit_monthly(BigDecimal.class),
		iphone_setting_username_max(Integer.class),
		iphone_setting_payment_max(BigDecimal.class),
		iphone_setting_username_min(Integer.class),
		iphone_setting_emt_min(BigDecimal.class),
		entitlements(String.class),
		iphone_setting_app_timeout(Integer.class),
		profile_status(String.class),
		//String
		multifactorSecurityInfo(String.class),
		stored(Boolean.class),
		command(String.class),
		none(null);

		/**
		 * The expected value type; null for keys that no converter accepts.
		 */
		public final Class mClazz;

		ResponseKeys(final Class clazz)
		{
			this.mClazz = clazz;
		}

		/**
		 * Finds the key by its exact name, or case-insensitively with dashes read as underscores.
		 *
		 * @param name the key name to look up
		 *
		 * @return the matching key, or null if there is none
		 */
		public static ResponseKeys getResponseKey(final String name)
		{
			// Checks keys in declaration order and returns the first match, either the exact name
			// or the input lower-cased with dashes turned into underscores; for example,
			// "Host-Warning" becomes "host_warning" and matches host_warning. A null name throws
			// NullPointerException as soon as the exact comparison fails.
			for( final ResponseKeys responseKey : values() )
			{
				if( responseKey.name()
				        .equals(name) || name.toLowerCase()
				                             .replaceAll("-", "_")
				                             .equals(responseKey.name()
				                                                .toLowerCase()) )
				{
					return responseKey;
				}
			}

			return null;
		}
	}

	public static BigDecimal getBigDecimal(final ResponseKeys responseKey, final String value)
	{
		if( responseKey.mClazz == BigDecimal.class )
		{
			// Throws NumberFormatException for text that is not a decimal number.
			return new BigDecimal(value);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	public static Boolean getBoolean(final ResponseKeys responseKey, final String value)
	{
		if( responseKey.mClazz == Boolean.class )
		{
			// Gives true only for "true" in any letter case; any other text, including null, gives
			// false.
			return Boolean.valueOf(value);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	public static int getInteger(final ResponseKeys responseKey, final String value)
	{
		if( responseKey.mClazz == Integer.class )
		{
			// Example: getInteger(iphone_setting_password_min, "8") returns 8, while passing a
			// String-typed key such as host_warning throws IllegalArgumentException; non-numeric
			// text throws NumberFormatException.
			return Integer.valueOf(value);
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}

	public static String getString(final ResponseKeys responseKey, final String value)
	{
		if( responseKey.mClazz == String.class )
		{
			// Returns the value unchanged once the key is confirmed to be String-typed.
			return value;
		}
		else
		{
			throw new IllegalArgumentException();
		}
	}
}
