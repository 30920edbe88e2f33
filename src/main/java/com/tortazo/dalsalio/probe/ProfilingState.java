/*
 * Holds one mutable set of profiling settings and fills it from a loosely typed Map<String,
 * Object>. A caller creates an instance, which starts from the field defaults, and passes a
 * configuration to applyConfig. For each entry, applyConfig builds a lookup key at run time with
 * StringDecoder from masked characters, checks the value's type and copies it into a field.
 * isProfilingReady then reports whether the required values arrived, so it is only true after a
 * suitable applyConfig call. The static block builds the lookupKey constants the same way once per
 * class load. The static counters seedA, stateSeed, stateCheck and moduloDivisor are shared by all
 * instances and are checked, and possibly rewritten, throughout the class.
 */
package com.tortazo.dalsalio.probe;

import android.app.Activity;

import com.tortazo.dalsalio.TMXProfilingConnectionsInterface;

import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * Represents the current profiling state including configuration and timing parameters.
 */
public final class ProfilingState {
	/**
	 * Divisor for the counter check repeated through the class. It is public and mutable, so
	 * changing it changes the outcome of every check that reads it; applyConfig has one check that
	 * calls getTwo() instead.
	 */
	public static int moduloDivisor = 2;

	/**
	 * Set to 1 in the static block. While it stays 1, (seedA + stateSeed) * stateSeed multiplies
	 * two consecutive integers, so the product is even and its remainder modulo 2 is 0 for any
	 * stateSeed.
	 */
	public static int seedA;

	/**
	 * lookupKey01 through lookupKey27 are final, so each is assigned exactly once, in the static
	 * block, from a StringDecoder call on masked characters.
	 */
	public static final String lookupKey01;

	public static final String lookupKey02;

	public static final String lookupKey03;

	public static final String lookupKey04;

	public static final String lookupKey05;

	public static final String lookupKey06;

	public static final String lookupKey07;

	/**
	 * Set to 7 in the static block and replaced with 35 or 17 only inside a failed counter check.
	 */
	public static int stateSeed;

	/**
	 * Never assigned before the first check, so it holds the int default 0 until a failed check
	 * writes 35, 47, 25 or 9 into it.
	 */
	public static int stateCheck;

	public static final String lookupKey08;

	public static final String lookupKey09;

	public static final String lookupKey10;

	public static final String lookupKey11;

	public static final String lookupKey12;

	public static final String lookupKey13;

	public static final String lookupKey14;

	public static final String lookupKey15;

	public static final String lookupKey16;

	public static final String lookupKey17;

	public static final String lookupKey18;

	public static final String lookupKey19;

	public static final String lookupKey20;

	public static final String lookupKey21;

	public static final String lookupKey22;

	public static final String lookupKey23;

	public static final String lookupKey24;

	public static final String lookupKey25;

	public static final String lookupKey26;

	public static final String lookupKey27;

	// Boolean flag required by isProfilingReady; default is false.
	public boolean isActive = false;

	// Boolean flag; default is false.
	public boolean enableFlag = false;

	// Long value read from the configuration; default is 0.
	public long timestamp = 0;

	// Integer value read from the configuration; default is 0.
	public int counter = 0;

	// Default is 60.
	public int timeoutSeconds = 60;

	// Default is 500.
	public int intervalMs = 500;

	// Default is 6.
	public int maxRetries = 6;

	// Default is 65535.
	public int portLimit = 65535;

	/**
	 * Each of intValue01 to intValue09 changes only in applyConfig through readIntParam. If its
	 * key is present with a non-Integer value, the field drops to 0 rather than keeping its
	 * earlier value.
	 */
	public int intValue01 = 0; // Configurable integer parameter with default value 0.

	public int intValue02 = 0; // Configurable integer parameter with default value 0.

	public int intValue03 = 0; // Configurable integer parameter with default value 0.

	public int intValue04 = 0; // Configurable integer parameter with default value 0.

	public int intValue05 = 0; // Configurable integer parameter with default value 0.

	public int intValue06 = 0; // Configurable integer parameter with default value 0.

	public int intValue07 = 0; // Configurable integer parameter with default value 0.

	public int intValue08 = 0; // Configurable integer parameter with default value 0.

	public int intValue09 = 0; // Configurable integer parameter with default value 0.

	// String field for the session identifier; default is null.
	public String sessionId = null;

	// Map that must contain a specific key for isProfilingReady; default is null.
	public Map<String, String> headers = null;

	// Map of additional attributes; default is null.
	public Map<String, String> attributes = null;

	// Set only taken from a non-empty configured set; default is null.
	public Set<String> tags = null;

	// Set only taken from a non-empty configured set; default is null.
	public Set<String> filters = null;

	// Boolean flag; default is false.
	public boolean debugMode = false;

	// String value with an encoded default.
	public String userAgent = StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a67332),
			(char) (BetaKeyMask.value() ^ 0xd72981ff), (char) (BetaKeyMask.value() ^ 0xd729811e));

	// Activity reference taken from the configuration; default is null.
	public Activity activity = null;

	// Connections interface taken from the configuration; default is null.
	public TMXProfilingConnectionsInterface connections = null;

	static {
		// stateSeed and seedA must be set before the check below reads them. With 7 and 1 the
		// check computes (1 + 7) * 7 = 56, and 56 % 2 = 0, which equals the default stateCheck of
		// 0.
		stateSeed = 7;
		seedA = 1;
		// Each key is built from a blank prefix plus two or three characters. Each character is a
		// mask value XORed with a literal and cast to char, which keeps the low 16 bits.
		lookupKey01 = StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd729813b),
				(char) (BetaKeyMask.value() ^ 0xd72981cf), (char) (BetaKeyMask.value() ^ 0xd729811b));
		lookupKey02 = StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd72981d7),
				(char) (GammaKeyMask.value() ^ 0x15a6c40), (char) (AlphaKeyMask.value() ^ 0x82a67320));
		lookupKey03 = StringDecoder.decodePair("", (char) (AlphaKeyMask.value() ^ 0x82a6733a),
				(char) (DeltaKeyMask.value() ^ 0xe8aab6ce));
		lookupKey04 = StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab681),
				(char) (DeltaKeyMask.value() ^ 0xe8aab6c2));
		lookupKey05 = StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab644),
				(char) (DeltaKeyMask.value() ^ 0xe8aab6cf));
		lookupKey06 = StringDecoder.decodePair("", (char) (AlphaKeyMask.value() ^ 0x82a67373),
				(char) (DeltaKeyMask.value() ^ 0xe8aab6ca));
		lookupKey07 = StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c46),
				(char) (AlphaKeyMask.value() ^ 0x82a67326));
		// Computed before the counter check and consumed only as the first character of
		// lookupKey08.
		int firstMask = BetaKeyMask.value() ^ 0xd72981e1;
		// Self-check of the state counters; rewrites them when it fails.
		if ((seedA + stateSeed) * stateSeed % moduloDivisor != stateCheck) {
			// Reached only when the check fails. After this rewrite, (1 + 35) * 35 = 1260 is still
			// even, so its remainder is 0 and no longer matches stateCheck 35, and later checks
			// that compare against stateCheck will fail again.
			stateSeed = getThirtyFive();
			stateCheck = getThirtyFive();
		}
		// lookupKey08 takes its first character from the firstMask computed before the counter
		// check.
		lookupKey08 = StringDecoder.decodeTriple("", (char) firstMask,
				(char) (GammaKeyMask.value() ^ 0x15a6ca5), (char) (AlphaKeyMask.value() ^ 0x82a67321));
		lookupKey09 = StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a67386),
				(char) (AlphaKeyMask.value() ^ 0x82a673f5), (char) (AlphaKeyMask.value() ^ 0x82a67324));
		lookupKey10 = StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd7298112),
				(char) (GammaKeyMask.value() ^ 0x15a6c7f), (char) (AlphaKeyMask.value() ^ 0x82a67323));
		lookupKey11 = StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd72981c3),
				(char) (BetaKeyMask.value() ^ 0xd7298183), (char) (GammaKeyMask.value() ^ 0x15a6cef));
		lookupKey12 = StringDecoder.decodeTriple("", (char) (DeltaKeyMask.value() ^ 0xe8aab6d5),
				(char) (GammaKeyMask.value() ^ 0x15a6c2f), (char) (GammaKeyMask.value() ^ 0x15a6cea));
		lookupKey13 = StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c58),
				(char) (GammaKeyMask.value() ^ 0x15a6ce9));
		lookupKey14 = StringDecoder.decodePair("", (char) (AlphaKeyMask.value() ^ 0x82a67326),
				(char) (BetaKeyMask.value() ^ 0xd729811d));
		lookupKey15 = StringDecoder.decodeTriple("", (char) (DeltaKeyMask.value() ^ 0xe8aab6f1),
				(char) (AlphaKeyMask.value() ^ 0x82a673f4), (char) (0xd729811d ^ BetaKeyMask.value()));
		lookupKey16 = StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a6734b),
				(char) (BetaKeyMask.value() ^ 0xd7298111), (char) (AlphaKeyMask.value() ^ 0x82a67324));
		lookupKey17 = StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab666),
				(char) (BetaKeyMask.value() ^ 0xd729811a));
		lookupKey18 = StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd72981f8),
				(char) (GammaKeyMask.value() ^ 0x15a6cd9), (char) (AlphaKeyMask.value() ^ 0x82a67323));
		lookupKey19 = StringDecoder.decodePair("", (char) (BetaKeyMask.value() ^ 0xd7298174),
				(char) (0xe8aab6ce ^ DeltaKeyMask.value()));
		lookupKey20 = StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6ce7),
				(char) (GammaKeyMask.value() ^ 0x15a6cee));
		lookupKey21 = StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab65f),
				(char) (BetaKeyMask.value() ^ 0xd729811e));
		lookupKey22 = StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c57),
				(char) (AlphaKeyMask.value() ^ 0x82a67325));
		lookupKey23 = StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a673af),
				(char) (0xd72981e1 ^ BetaKeyMask.value()), (char) (BetaKeyMask.value() ^ 0xd729811c));
		lookupKey24 = StringDecoder.decodePair("", (char) (BetaKeyMask.value() ^ 0xd72981da),
				(char) (BetaKeyMask.value() ^ 0xd7298116));
		lookupKey25 = StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab647),
				(char) (GammaKeyMask.value() ^ 0x15a6ceb));
		lookupKey26 = StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c47),
				(char) (DeltaKeyMask.value() ^ 0xe8aab6cb));
		lookupKey27 = StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a67309),
				(char) (DeltaKeyMask.value() ^ 0xe8aab62b), (char) (AlphaKeyMask.value() ^ 0x82a67324));
	}

	/**
	 * Reads an integer parameter from the provided map by the given key.
	 *
	 * @param data The map containing the data to read from
	 * @param key The key to look up in the map
	 * @return The integer value if present and an Integer, otherwise 0
	 */
	private int readIntParam(@Nonnull java.util.Map<String, Object> data, String key) {
		// Retrieve the raw Object stored under the provided key from the incoming map.
		Object value = data.get(key);

		// The counter check runs on every call, after the value is fetched and before its type is
		// examined. A failure writes stateSeed 35 and stateCheck 47.
		if ((seedA + stateSeed) * stateSeed % moduloDivisor != stateCheck) {
			stateSeed = getThirtyFive();
			stateCheck = 47;
		}

		// If the object is an Integer, unbox and return its primitive int value.
		if (value instanceof Integer) {
			// Only a boxed Integer is accepted. A Long such as 30L, a String "30" or a missing key
			// all yield 0, so a present but mistyped entry overwrites the field's default with 0.
			return (Integer) value;
		}

		// If the key was missing or the value wasn't an Integer, return a default of 0.
		return 0;
	}

	// Return the integer constant 2.
	public static int getTwo() {
		// Used as the divisor in one applyConfig check in place of moduloDivisor.
		return 2;
	}

	// Return the integer constant 35.
	public static int getThirtyFive() {
		// Supplies the rewrite value used by most failed counter checks.
		return 35;
	}

	// Return the integer constant 0.
	public static int getZero() {
		// Used as the comparison value in one headers check in place of stateCheck.
		return 0;
	}

	/**
	 * Applies a configuration map to update the current profiling state.
	 */
	public void applyConfig(Map<String, Object> cfg) {
		// If the configuration map is non-null, read known keys and update fields.
		if (cfg != null) {
			// A null map leaves every field at its current value. Otherwise each entry is handled
			// in the fixed order below. The presence test and the later read each build their key
			// independently from separate masked characters.
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6cc4),
					(char) (DeltaKeyMask.value() ^ 0xe8aab6cb)))) {
				Object value = cfg.get(StringDecoder.decodePair("", (char) (BetaKeyMask.value() ^ 0xd72981f1),
						(char) (GammaKeyMask.value() ^ 0x15a6ce1)));
				// Only a boxed Long is used. A present Integer such as 5 makes timestamp 0L, not
				// 5L.
				timestamp = (value instanceof Long) ? ((Long) value).longValue() : 0L;
			}
			// Both key characters for the timeout entry are prepared before the counter check and
			// used after it.
			char timeoutKeyFirst = (char) (AlphaKeyMask.value() ^ 0x82a673e6);
			int timeoutKeySecond = GammaKeyMask.value() ^ 0x15a6ce9;
			// This check divides by getTwo() rather than moduloDivisor. On failure it writes 17
			// and 25, and (1 + 17) * 17 = 306 is even, so later checks against stateCheck 25 still
			// fail.
			if ((seedA + stateSeed) * stateSeed % getTwo() != stateCheck) {
				stateSeed = 17;
				stateCheck = 25;
			}
			if (cfg.containsKey(StringDecoder.decodePair("", timeoutKeyFirst, (char) timeoutKeySecond))) {
				// If the entry is present but not an Integer, timeoutSeconds becomes 0 instead of
				// staying at its default 60.
				timeoutSeconds = readIntParam(cfg, StringDecoder.decodePair("",
						(char) (GammaKeyMask.value() ^ 0x15a6cb1), (char) (BetaKeyMask.value() ^ 0xd729811c)));
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a673f6),
					(char) (BetaKeyMask.value() ^ 0xd729813d), (char) (DeltaKeyMask.value() ^ 0xe8aab6ce)))) {
				// As with the timeout, a present non-Integer value sets intervalMs to 0, replacing
				// the default 500.
				intervalMs = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (DeltaKeyMask.value() ^ 0xe8aab610), (char) (AlphaKeyMask.value() ^ 0x82a673a3),
						(char) (BetaKeyMask.value() ^ 0xd729811b)));
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (DeltaKeyMask.value() ^ 0xe8aab6dd),
					(char) (DeltaKeyMask.value() ^ 0xe8aab61d), (char) (AlphaKeyMask.value() ^ 0x82a67327)))) {
				// maxRetries loses its default 6 and becomes 0 when the value is not an Integer.
				maxRetries = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (DeltaKeyMask.value() ^ 0xe8aab619), (char) (AlphaKeyMask.value() ^ 0x82a673d8),
						(char) (BetaKeyMask.value() ^ 0xd729811b)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (AlphaKeyMask.value() ^ 0x82a6733a),
					(char) (BetaKeyMask.value() ^ 0xd7298116)))) {
				// A present non-Integer value makes portLimit 0. Integer values are copied without
				// any range check against the default 65535.
				portLimit = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (GammaKeyMask.value() ^ 0x15a6cc3), (char) (GammaKeyMask.value() ^ 0x15a6c31),
						(char) (0xe8aab6cb ^ DeltaKeyMask.value())));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (BetaKeyMask.value() ^ 0xd7298120),
					(char) (AlphaKeyMask.value() ^ 0x82a67323)))) {
				intValue01 = readIntParam(cfg, StringDecoder.decodePair("",
						(char) (DeltaKeyMask.value() ^ 0xe8aab643), (char) (BetaKeyMask.value() ^ 0xd7298116)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (AlphaKeyMask.value() ^ 0x82a673d9),
					(char) (DeltaKeyMask.value() ^ 0xe8aab6c8)))) {
				intValue02 = readIntParam(cfg, StringDecoder.decodePair("",
						(char) (AlphaKeyMask.value() ^ 0x82a6735d), (char) (GammaKeyMask.value() ^ 0x15a6cec)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c05),
					(char) (BetaKeyMask.value() ^ 0xd729811f)))) {
				intValue03 = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (GammaKeyMask.value() ^ 0x15a6ca3), (char) (AlphaKeyMask.value() ^ 0x82a6730f),
						(char) (AlphaKeyMask.value() ^ 0x82a67321)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c69),
					(char) (AlphaKeyMask.value() ^ 0x82a67325)))) {
				intValue04 = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (AlphaKeyMask.value() ^ 0x82a6735c), (char) (AlphaKeyMask.value() ^ 0x82a6733d),
						(char) (DeltaKeyMask.value() ^ 0xe8aab6cd)));
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (GammaKeyMask.value() ^ 0x15a6cba),
					(char) (AlphaKeyMask.value() ^ 0x82a67355), (char) (0x82a67323 ^ AlphaKeyMask.value())))) {
				intValue05 = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (0xd7298120 ^ BetaKeyMask.value()), (char) (BetaKeyMask.value() ^ 0xd72981c9),
						(char) (BetaKeyMask.value() ^ 0xd729811d)));
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd729817f),
					(char) (BetaKeyMask.value() ^ 0xd72981be), (char) (BetaKeyMask.value() ^ 0xd729811f)))) {
				// The cast is unchecked beyond String. A null value is stored as null, and any
				// other type throws ClassCastException, which stops the remaining entries from
				// being applied.
				sessionId = (String) cfg.get(StringDecoder.decodeTriple("",
						(char) (AlphaKeyMask.value() ^ 0x82a673f7), (char) (0xd729811c ^ BetaKeyMask.value()),
						(char) (GammaKeyMask.value() ^ 0x15a6cef)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab656),
					(char) (DeltaKeyMask.value() ^ 0xe8aab6c3)))) {
				Object value = cfg.get(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c57),
						(char) (GammaKeyMask.value() ^ 0x15a6ced)));
				// Anything other than a Map, including null, clears attributes to null even if an
				// earlier call had set it. The map is stored by reference.
				attributes = (value instanceof Map) ? (Map) value : null;
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab6a4),
					(char) (AlphaKeyMask.value() ^ 0x82a67324)))) {
				// The first headers key character is prepared before two counter checks that wrap
				// the read.
				int headersKeyFirst = GammaKeyMask.value() ^ 0x15a6c76;
				// This check compares against getZero() rather than stateCheck. With seedA 1 and
				// divisor 2 the product is even, so this branch is skipped.
				if ((stateSeed + seedA) * stateSeed % moduloDivisor != getZero()) {
					stateSeed = getThirtyFive();
					stateCheck = 9;
				}
				Object value = cfg.get(StringDecoder.decodePair("", (char) headersKeyFirst,
						(char) (BetaKeyMask.value() ^ 0xd729811e)));
				// Compares with the literal 0 like the check above. Its rewrite values match the
				// static block's failure branch.
				if ((seedA + stateSeed) * stateSeed % moduloDivisor != 0) {
					stateSeed = getThirtyFive();
					stateCheck = getThirtyFive();
				}
				// A non-Map value resets headers to null, which later makes isProfilingReady
				// return false.
				headers = (value instanceof Map) ? (Map) value : null;
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c22),
					(char) (AlphaKeyMask.value() ^ 0x82a67322)))) {
				// A value of another type throws ClassCastException and aborts the rest of
				// applyConfig. A null value is stored as null.
				connections = (TMXProfilingConnectionsInterface) cfg.get(StringDecoder.decodePair("",
						(char) (AlphaKeyMask.value() ^ 0x82a67301), (char) (BetaKeyMask.value() ^ 0xd729811d)));
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd7298181),
					(char) (BetaKeyMask.value() ^ 0xd729811b), (char) (GammaKeyMask.value() ^ 0x15a6cef)))) {
				intValue06 = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (BetaKeyMask.value() ^ 0xd72981f9), (char) (DeltaKeyMask.value() ^ 0xe8aab6da),
						(char) (BetaKeyMask.value() ^ 0xd7298119)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c10),
					(char) (AlphaKeyMask.value() ^ 0x82a67322)))) {
				intValue07 = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (BetaKeyMask.value() ^ 0xd72981a2), (char) (GammaKeyMask.value() ^ 0x15a6c6a),
						(char) (DeltaKeyMask.value() ^ 0xe8aab6c8)));
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a67396),
					(char) (GammaKeyMask.value() ^ 0x15a6cd9), (char) (GammaKeyMask.value() ^ 0x15a6ced)))) {
				intValue08 = readIntParam(cfg, StringDecoder.decodeTriple("",
						(char) (BetaKeyMask.value() ^ 0xd7298124), (char) (BetaKeyMask.value() ^ 0xd7298197),
						(char) (DeltaKeyMask.value() ^ 0xe8aab6c8)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c1b),
					(char) (BetaKeyMask.value() ^ 0xd729811e)))) {
				intValue09 = readIntParam(cfg, StringDecoder.decodePair("",
						(char) (DeltaKeyMask.value() ^ 0xe8aab690), (char) (DeltaKeyMask.value() ^ 0xe8aab6cd)));
			}
			// counter follows the readIntParam rule: a present non-Integer value sets it to 0.
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c00),
					(char) (GammaKeyMask.value() ^ 0x15a6cef)))) {
				counter = readIntParam(cfg, StringDecoder.decodePair("",
						(char) (GammaKeyMask.value() ^ 0x15a6c14), (char) (BetaKeyMask.value() ^ 0xd729811e)));
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6cf1),
					(char) (BetaKeyMask.value() ^ 0xd729811b)))) {
				Object value = cfg.get(StringDecoder.decodeTriple("", (char) (GammaKeyMask.value() ^ 0x15a6c44),
						(char) (GammaKeyMask.value() ^ 0x15a6c6c), (char) (DeltaKeyMask.value() ^ 0xe8aab6ce)));
				// Unlike attributes, a value that is not an Activity leaves the previous activity
				// in place instead of clearing it.
				if (value instanceof Activity) {
					activity = (Activity) value;
				}
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a67326),
					(char) (AlphaKeyMask.value() ^ 0x82a673bf), (char) (GammaKeyMask.value() ^ 0x15a6cea)))) {
				Object value = cfg.get(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6ce6),
						(char) (BetaKeyMask.value() ^ 0xd729811d)));
				// The type and emptiness test is made on one lookup, and the assignment uses a
				// second, separately built key. An empty set or a non-Set leaves tags as it was.
				if (value instanceof Set && !((Set) value).isEmpty()) {
					tags = (Set) cfg.get(StringDecoder.decodeTriple("", (char) (BetaKeyMask.value() ^ 0xd72981ad),
							(char) (DeltaKeyMask.value() ^ 0xe8aab6ef), (char) (AlphaKeyMask.value() ^ 0x82a67322)));
				}
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (AlphaKeyMask.value() ^ 0x82a67311),
					(char) (BetaKeyMask.value() ^ 0xd729811f)))) {
				Object value = cfg.get(StringDecoder.decodePair("", (char) (BetaKeyMask.value() ^ 0xd7298125),
						(char) (0x82a67326 ^ AlphaKeyMask.value())));
				if (value instanceof Set && !((Set) value).isEmpty()) {
					// The assignment reads with its own key, separate from the one used for the
					// test above. The cast to Set is unchecked, so a non-Set value stored under
					// this key would throw ClassCastException.
					filters = (Set) cfg.get(StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab688),
							(char) (BetaKeyMask.value() ^ 0xd7298116)));
				}
			}
			if (cfg.containsKey(StringDecoder.decodeTriple("", (char) (GammaKeyMask.value() ^ 0x15a6c1d),
					(char) (DeltaKeyMask.value() ^ 0xe8aab6e3), (char) (BetaKeyMask.value() ^ 0xd7298119)))) {
				Object value = cfg.get(StringDecoder.decodeTriple("", (char) (DeltaKeyMask.value() ^ 0xe8aab600),
						(char) (AlphaKeyMask.value() ^ 0x82a67355), (char) (BetaKeyMask.value() ^ 0xd729811b)));
				// Only a Boolean changes debugMode; any other type keeps the previous setting.
				if (value instanceof Boolean) {
					debugMode = (Boolean) value;
				}
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (DeltaKeyMask.value() ^ 0xe8aab6e6),
					(char) (DeltaKeyMask.value() ^ 0xe8aab6cd)))) {
				Object value = cfg.get(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c9e),
						(char) (DeltaKeyMask.value() ^ 0xe8aab6cd)));
				if (value instanceof String) {
					// A non-String value keeps the current userAgent, whether that is the built
					// default or an earlier configured value.
					userAgent = (String) value;
				}
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c0e),
					(char) (GammaKeyMask.value() ^ 0x15a6cee)))) {
				Object value = cfg.get(StringDecoder.decodeTriple("", (char) (DeltaKeyMask.value() ^ 0xe8aab681),
						(char) (GammaKeyMask.value() ^ 0x15a6c53), (char) (DeltaKeyMask.value() ^ 0xe8aab6cd)));
				// Any non-Boolean value, including null, sets isActive to false. This differs from
				// debugMode, which keeps its old value in that case.
				isActive = (value instanceof Boolean) && ((Boolean) value).booleanValue();
			}
			if (cfg.containsKey(StringDecoder.decodePair("", (char) (BetaKeyMask.value() ^ 0xd729813b),
					(char) (GammaKeyMask.value() ^ 0x15a6ced)))) {
				Object value = cfg.get(StringDecoder.decodeTriple("", (char) (AlphaKeyMask.value() ^ 0x82a67361),
						(char) (AlphaKeyMask.value() ^ 0x82a673fd), (char) (BetaKeyMask.value() ^ 0xd7298118)));
				// Follows the same rule as isActive: only a Boolean true makes enableFlag true.
				enableFlag = (value instanceof Boolean) && ((Boolean) value).booleanValue();
			}
		}
	}

	// Checks whether the profiling state is ready to run.
	public boolean isProfilingReady() {
		// The counter check runs before the readiness test, and its result does not affect the
		// returned value. The conditions are evaluated left to right and stop at the first false.
		// Each null test therefore comes before the size() and containsKey calls that would
		// otherwise throw, and a fresh instance returns false at isActive.
		if ((seedA + stateSeed) * stateSeed % moduloDivisor != 0) {
			stateSeed = getThirtyFive();
			stateCheck = getThirtyFive();
		}
		// Require isActive, a sessionId accepted by StringExtension and a non-null connections interface.
		return isActive && StringExtension.PAYLOAD_NONEMPTY(sessionId) && connections != null
				// Continue AND-ing: attributes must exist (non-null) and contain elements.
				&& this.attributes != null && this.attributes.size() > 0
				// Continue AND-ing: headers map must exist (non-null) and contain at least one entry.
				&& this.headers != null && this.headers.size() > 0
				// Continue AND-ing: a specific key must be present in headers.
				&& this.headers.containsKey(StringDecoder.decodePair("", (char) (GammaKeyMask.value() ^ 0x15a6c77),
						(char) (GammaKeyMask.value() ^ 0x15a6cea)));
	}
}
