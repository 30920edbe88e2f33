/*
 * Merges several per-source session records into one map from entry key to merged entry. Each
 * record is a JSON array of entries, and each entry is itself an array whose first element is a
 * string key. mergeSessions parses each input and reads a source identifier from one required
 * entry. It drops repeat sources that carry no data and counts sessions per identifier. For each
 * entry it either stores it, when its key is new, or folds it into the stored entry through
 * mergeCounters, addTimeOffset, mergeEntries or mergeArray, depending on the key. buildKey
 * rewrites counter and item keys with the identifier, and optionally the count, so that values
 * from different sources stay apart; collectEntries lays the merged map out as one array.
 */
package com.landalio;

import app.format.CommonUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionDataMerger {
	
	public static int getStaticSeed() { return 41; } 
	public static int guardState = 13;
	public static int parityDivisor = 2;
	public static int seedA = 1;
	public static int guardValue;
	
	/**
	 * Two-argument format (pattern, key), used by buildKey when keys are not given a count and by
	 * prefixValues to put an identifier in front of a field value.
	 */
	public static String keyFormat = StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06f4), (char) (SeedMixer.seedValue() ^ 0xd43d06c8));

	static {
		int seedMix = XorShiftRandom.nextInt();
		int staticSeed = getStaticSeed();
		if (((seedA + staticSeed) *staticSeed) % parityDivisor == 0) {} 
		else {
			guardState = 90;
			guardValue = getStaticSeed();			
		}
		// keyFormatWithIndex gets its value here, during class initialisation and so before any
		// method can call buildKey; its format takes the pattern, the key and the session count.
		keyFormatWithIndex = StringDecryptor.decryptOneKey("", (char) (seedMix ^ 0x8f820cbe), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6c));
	}
	
	/**
	 * Declared with no initializer so that the value set in the static block above is kept; static
	 * initializers run in text order, so an initializer here would overwrite it.
	 */
	public static String keyFormatWithIndex;
		
	/**
	 * Holds only static helpers and cannot be instantiated.
	 */
	private SessionDataMerger()
	{}

	/**
	 * Returns the session count stored for sessionUID, first creating it at 0 if absent, and
	 * raises and stores it only when hasSpecialKey is true. Example: a source with no special key
	 * gets 0, a later one with the key gets 1, and a third without the key also gets 1.
	 */
	private static int incrementCount(Map<String, Integer> counters, String sessionUID,
			boolean hasSpecialKey) {

		if (!counters.containsKey(sessionUID)) {
			counters.put(sessionUID, 0);
		}

		int count = counters.get(sessionUID);

		if (hasSpecialKey) {
			count++;
			
			int state = SessionDataMerger.guardState;
			if ((seedA + state) * state % parityDivisor != guardValue) {
				SessionDataMerger.guardState = getStaticSeed();
				guardValue = getStaticSeed();
			}
			
			// Without the flag the map keeps its value and the unchanged count is returned.
			counters.put(sessionUID, count);
		}

		return count;
	}

	/**
	 * Returns true when a record has none of the special keys and either lacks the entry looked up
	 * below or has four empty arrays in that entry's object at index 1. Any non-empty array
	 * returns false. A missing array in that object makes getJSONArray throw rather than count as
	 * empty.
	 */
	private static boolean isEmptyEntry(JSONArray devicesSession) throws JSONException {

		if (containsSpecialKey(devicesSession)) {
			return false;
		}

		JSONArray keyedEntry = findEntry(devicesSession,
				StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef99), (char) (SeedMixer.seedValue() ^ 0xd43d0635), (char) (SeedMixer.seedValue() ^ 0xd43d06ca)));

		if (keyedEntry != null) {
			JSONObject entryData = keyedEntry.getJSONObject(1);

			if (entryData.getJSONArray(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06dd), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7f))).length() > 0) {
				return false;
			}

			if (entryData.getJSONArray(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e3c), (char) (SeedMixer.seedValue() ^ 0xd43d063a), (char) (SeedMixer.seedValue() ^ 0xd43d06c9))).length() > 0) {
				return false;
			}

			int seedEleven = SplitMixSeeder.seedValue();
			if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != 0) {SessionDataMerger.guardState = getStaticSeed();
				guardValue = 8;
			}
			if (entryData.getJSONArray(StringDecryptor.decryptOneKey("", (char) (seedEleven ^ 0x5a0aef10), (char) (XorShiftRandom.nextInt() ^ 0x8f820c63))).length() > 0) {
				return false;
			}

			if (entryData.getJSONArray(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06e8), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef8a), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6c))).length() > 0) {
				return false;
			}

		}

		return true;
	}

	/**
	 * Scans every entry and returns true as soon as its first element matches one of three keys.
	 * Each element must be an array with a string at index 0, or the getters throw.
	 */
	private static boolean containsSpecialKey(JSONArray devicesSession) throws JSONException {

		for (int i = 0; i < devicesSession.length(); ++i) {

			JSONArray keyPairs = devicesSession.getJSONArray(i);
			String key = keyPairs.getString(0);
			
			if (key.equals(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c31), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6f), (char) (SeedMixer.seedValue() ^ 0xd43d06ca))) ||
			    key.equals(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef9e), (char) (SeedMixer.seedValue() ^ 0xd43d06cc))))
				return true;

			char keyChar = (char) (SeedMixer.seedValue() ^ 0xd43d064c);
			int keyMask = SplitMixSeeder.seedValue() ^ 0x5a0aef7a;
			if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != guardValue) {SessionDataMerger.guardState = 57;
				guardValue = getStaticSeed();
			}
			if (key.equals(StringDecryptor.decryptOneKey("", keyChar, (char) keyMask))) {
				return true;
			}
		}

		return false;
	}

	public static JSONArray fetchBatch(List<String> clientMetrics, String pattern, boolean hideVariables) throws Exception {
		return null;
	}

	/**
	 * Linear scan that returns the first entry whose element 0 equals key, or null if none does.
	 * With duplicate keys only the earliest is found. A null key throws on equals.
	 */
	private static JSONArray findEntry(JSONArray devicesSession, String key)
			throws JSONException {

		for (int i = 0; i < devicesSession.length(); ++i) {

			JSONArray keyPairs = devicesSession.getJSONArray(i);

			if (key.equals(keyPairs.getString(0))) {
				return keyPairs;
			}
		}

		return null;
	}

	/**
	 * Cuts key at the first occurrence of a marker string and formats the rest with pattern. If
	 * the marker first occurs at index 4, only the first four characters go into the format; if it
	 * is absent, the whole key is used. With encodeKey the count is added through
	 * keyFormatWithIndex, so equal keys from sessions with different counts stay distinct.
	 */
	private static String buildKey(final String key, String pattern, int count, boolean encodeKey) {

		String processedKey = key;

		int pos = processedKey.indexOf(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e21), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecc)));
		if (pos != -1) {
			processedKey = processedKey.substring(0, pos);
		}

		String fullKey;
		if (encodeKey) {
			fullKey = String.format(keyFormatWithIndex, pattern, processedKey,
					count);
			if ((seedA + getStaticSeed()) * getStaticSeed() % parityDivisor != (0+guardValue)) {
				guardValue = getStaticSeed();
			}
		} else {
			fullKey = String.format(keyFormat, pattern, processedKey);
		}
		return fullKey;

	}

	/**
	 * Builds an ordered array from the merged map, with the first lookup always placed first and
	 * each later lookup added only when present. The sixth and ninth entries also receive
	 * sessionUID plus a fixed suffix: in element 2 of the sixth, and in a field of the object at
	 * element 1 of the ninth.
	 */
	private static JSONArray collectEntries(Map<String, JSONArray> entries, String sessionUID)
			throws JSONException {

		final String sessionUIDCopy = CommonUtils.newBuilderFrom(sessionUID).append(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0617), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefe4), (char) (SeedMixer.seedValue() ^ 0xd43d06cd))).toString();
		JSONArray realEntries = new JSONArray();

		realEntries.put(entries.get(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef13), (char) (SeedRandom.nextInt() ^ 0x8e3f3e54), (char) (SeedMixer.seedValue() ^ 0xd43d06c9))));

		JSONArray secondEntry = entries.get(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e6c), (char) (SeedMixer.seedValue() ^ 0xd43d06cc)));
		if (secondEntry != null) {
			realEntries.put(secondEntry);
		}

		JSONArray thirdEntry = entries.get(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ee3), (char) (XorShiftRandom.nextInt() ^ 0x8f820c89), (char) (SeedMixer.seedValue() ^ 0xd43d06c9)));
		if (thirdEntry != null) {
			realEntries.put(thirdEntry);
		}
		
		JSONArray fourthEntry = entries.get(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820ca4), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6d)));
		if (fourthEntry != null) {
			realEntries.put(fourthEntry);
		}

		JSONArray fifthEntry = entries.get(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefda), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefae), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)));
		if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != seedTen()) {
			SessionDataMerger.guardState = 77;
			guardValue = 69;
		}
		if (fifthEntry != null) {
			realEntries.put(fifthEntry);
		}

		JSONArray sixthEntry = entries.get(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e5b), (char) (SeedRandom.nextInt() ^ 0x8e3f3e67), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6a)));
		if (sixthEntry != null) {
			realEntries.put(sixthEntry);
			sixthEntry.put(2, sessionUIDCopy);
		}

		JSONArray seventhEntry = entries.get(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e49), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6d)));
		if (seventhEntry != null) {
			realEntries.put(seventhEntry);
		}
		
		JSONArray eighthEntry = entries.get(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefb3), (char) (XorShiftRandom.nextInt() ^ 0x8f820c75), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)));
		if (eighthEntry != null) {
			realEntries.put(eighthEntry);
		}

		JSONArray ninthEntry = entries.get(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d063c), (char) (SeedMixer.seedValue() ^ 0xd43d060b), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef79)));
		if (ninthEntry != null) {
			realEntries.put(ninthEntry);
			ninthEntry.getJSONObject(1).put(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06b1), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef5e), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b)), sessionUIDCopy);
		}

		JSONArray tenthEntry = entries.get(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e9e), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefc1), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecb)));
		if (tenthEntry != null) {
			// The last three lookups are added element by element through appendAll, so their
			// contents are flattened into the result rather than nested as one array.
			appendAll(realEntries, tenthEntry);
		}

		JSONArray eleventhEntry = entries.get(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3efc), (char) (SeedMixer.seedValue() ^ 0xd43d06c8)));
		if (eleventhEntry != null) {
			appendAll(realEntries, eleventhEntry);
		}

		JSONArray twelfthEntry = entries.get(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06a7), (char) (SeedRandom.nextInt() ^ 0x8e3f3ece)));
		if (twelfthEntry != null) {
			appendAll(realEntries, twelfthEntry);
		}

		return realEntries;
	}

	/**
	 * For each entry whose key matches one of two keys, replaces its string at index 2 with
	 * keyFormat applied to bpsId and the old value; all other entries are left alone. optString
	 * yields an empty string for a missing key, so such entries are skipped rather than failing.
	 */
	private static void prefixValues(JSONArray devicesSession, String bpsId)
			throws JSONException {

		for (int i = 0; i < devicesSession.length(); ++i) {

			JSONArray keyPairs = devicesSession.getJSONArray(i);

			String key = keyPairs.optString(0);
			if (!key.equals(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefa7), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec9)))) {
				char keyChar = (char) (SeedMixer.seedValue() ^ 0xd43d06b8);
				int keyMask = SeedMixer.seedValue();
				if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != guardValue) {SessionDataMerger.guardState = 62;
					guardValue = getStaticSeed();
				}
				if (!key.equals(StringDecryptor.decryptOneKey("", keyChar, (char) (keyMask ^ 0xd43d06ce)))) {
					continue;
				}
			}

			// getString throws if a matching entry has no string at index 2.
			String bspIdInField = keyPairs.getString(2);

			String bspIdWithPrefix = String.format(keyFormat, bpsId, bspIdInField);
			keyPairs.put(2, bspIdWithPrefix);
		}

	}

	/**
	 * intoEntry is a list of entries. When merge is false and some element's index 1 equals key,
	 * the values at fromEntry's index 2 are appended into that element's index 2 array and
	 * fromEntry is discarded. Otherwise fromEntry is relabelled with key and appended as a new
	 * element.
	 */
	private static void mergeArray(JSONArray intoEntry,
								   JSONArray fromEntry, final String key, boolean merge) throws JSONException {

		if (!merge) {
			for (int i = 0; i < intoEntry.length(); ++i) {
				JSONArray arrayKeyPairs = intoEntry.getJSONArray(i);
				if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != 0) {SessionDataMerger.guardState = getStaticSeed();
					guardValue = getStaticSeed();
				}
				if (key.equals(arrayKeyPairs.getString(1))) {
					JSONArray arrayFrom = arrayKeyPairs.getJSONArray(2);
					JSONArray arrayTo = fromEntry.getJSONArray(2);
					// Despite the local names, data flows from fromEntry into the array already
					// stored in intoEntry.
					appendAll(arrayFrom, arrayTo);
					return;
				}
			}
		}

		fromEntry.put(1, key);
		intoEntry.put(fromEntry);

	}

	/**
	 * Adds each key/value of fromEntry's objects to intoEntry under its buildKey form. When
	 * hideVariables is false and an object in intoEntry already holds that key, the value is
	 * either summed or overwritten. Example: a stored {k:3} and an incoming {k:4} become {k:7}
	 * when summing and {k:4} when overwriting. In all other cases a new single-key object is
	 * appended.
	 */
	private static void mergeCounters(JSONArray intoEntry,
			JSONArray fromEntry, String bspId, int sessionCount,
			boolean messagePackFormat, boolean hideVariables) throws JSONException {

		JSONObject countersFoundInInto;

		for (int i = 0; i < fromEntry.length(); ++i) {

			JSONObject countersFromEntry = fromEntry.getJSONObject(i);

			Iterator<String> keyIterator = countersFromEntry.keys();

			while (keyIterator.hasNext()) {

				// Reset for each key because the lookup below is skipped when hideVariables is
				// true; without the reset an object from an earlier key would be reused and the
				// value would not be appended.
				countersFoundInInto = null;
				String originalKey = keyIterator.next();

				Object value = countersFromEntry.get(originalKey);
				String fullKey = buildKey(originalKey, bspId, sessionCount, hideVariables);

				if (!hideVariables && (countersFoundInInto = findObjectWithKey(intoEntry, fullKey)) != null) {
					if (messagePackFormat) {
						// Summing needs an int already stored and an Integer incoming; another
						// value type makes getInt or the cast throw.
						countersFoundInInto.put(fullKey,
								countersFoundInInto.getInt(fullKey)
										+ (Integer) value);
						guardState = getStaticSeed();
					} else {
						countersFoundInInto.put(fullKey, value);
					}
				}

				if (countersFoundInInto == null) {
					countersFoundInInto = new JSONObject();
					countersFoundInInto.put(fullKey, value);
					intoEntry.put(countersFoundInInto);
				}

			}
		}
	}

	/**
	 * Returns the first object that has a non-null value under key, or null. Every element of
	 * subArray must be a JSONObject.
	 */
	private static JSONObject findObjectWithKey(JSONArray subArray, String key)
			throws JSONException {

		if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != 0) { SessionDataMerger.guardState = getStaticSeed();guardValue = getStaticSeed(); } 
		for (int i = 0; i < subArray.length(); ++i) {
			JSONObject object = subArray.getJSONObject(i);

			if (object.opt(key) != null) {
				return object;
			}

		}

		return null;
	}

	/**
	 * Prefixes the identifier onto fromEntry's values, then copies selected entries into intoEntry
	 * with their time shifted by timeOffset. Example: a first timestamp of 1000 and this source's
	 * start at 1250 give an offset of 250, so an entry time of 40 becomes 290.
	 */
	private static void addTimeOffset(JSONArray intoEntry,
			JSONArray fromEntry, String bpsId, long timeOffset) throws JSONException {
		
		// Prefixing runs before the checks below, so fromEntry is modified even when nothing is
		// copied.
		prefixValues(fromEntry, bpsId);
		
		// Arrays with at most one element are not copied.
		if (fromEntry.length() <= 1) {
			return;
		}

		// Copying happens only for a positive offset; the caller already rejects a negative one.
		if (timeOffset > 0) {

			for (int i = 0; i < fromEntry.length(); ++i) {

				JSONArray keyPairs = fromEntry.getJSONArray(i);
				
				String key = keyPairs.getString(0);
				if (!StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e21), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef79)).equals(key) && !StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e2c), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e)).equals(key) &&
					!StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e86), (char) (SeedMixer.seedValue() ^ 0xd43d06cd)).equals(key)) {
					char firstKeyChar = (char) (XorShiftRandom.nextInt() ^ 0x8f820cec);
					char secondKeyChar = (char) (XorShiftRandom.nextInt() ^ 0x8f820ca7);
					int keyMask = SeedRandom.nextInt();
					if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != 0) {SessionDataMerger.guardState = 41;
						guardValue = 13;
					}
					if (!StringDecryptor.decryptTwoKey("", firstKeyChar, secondKeyChar, (char) (keyMask ^ 0x8e3f3ec8)).equals(key))
						continue;
				}

				// Index 1 must hold a number readable as long; the shifted entry is appended to
				// intoEntry and its key is kept.
				keyPairs.put(1, keyPairs.getLong(1) + timeOffset);
				intoEntry.put(keyPairs);
			}

		}

	}
	
	/**
	 * Appends each element of from separately to into, so one level of nesting is flattened; from
	 * itself is not changed.
	 */
	private static void appendAll(JSONArray into, JSONArray from) throws JSONException {
		
		for (int i = 0; i < from.length(); ++i) {
			into.put(from.get(i));
			if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != 0) {SessionDataMerger.guardState = 52;
				guardValue = getStaticSeed();
			}
		}
		
	}
	
	
	/**
	 * Returns true if bspId was already recorded. Otherwise it records bspId and returns false, so
	 * the first record from each identifier is marked as new.
	 */
	private static boolean markSeen(Map<String, Boolean> alreadyAdded, String bspId) {
		
		//mark seen
		boolean added = true;
		if (!alreadyAdded.containsKey(bspId)) {
			guardState = 63;
			added = false;
			alreadyAdded.put(bspId, true);
		}
		
		return added;
	}
	
	/**
	 * Appends four named arrays of fromData onto the matching arrays of intoData; getJSONArray
	 * throws if any of them is missing on either side.
	 */
	private static void mergeEntries(JSONObject intoData, JSONObject fromData) throws JSONException {

		JSONArray intoFirst = intoData.getJSONArray(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c7d), (char) (SeedMixer.seedValue() ^ 0xd43d06ca)));
		JSONArray fromFirst = fromData.getJSONArray(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06ac), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6c)));
		appendAll(intoFirst, fromFirst);
		
		JSONArray intoSecond = intoData.getJSONArray(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef34), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef50), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6e)));
		JSONArray fromSecond = fromData.getJSONArray(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef56), (char) (SeedRandom.nextInt() ^ 0x8e3f3e84), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)));
		appendAll(intoSecond, fromSecond);
		
		JSONArray intoThird = intoData.getJSONArray(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefeb), (char) (SeedRandom.nextInt() ^ 0x8e3f3e56), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecc)));
		JSONArray fromThird = fromData.getJSONArray(StringDecryptor.decryptOneKey("", (char) (SeedMixer.seedValue() ^ 0xd43d061b), (char) (SeedMixer.seedValue() ^ 0xd43d06cd)));
		appendAll(intoThird, fromThird);
		
		JSONArray intoFourth = intoData.getJSONArray(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0699), (char) (SeedMixer.seedValue() ^ 0xd43d0674), (char) (SeedMixer.seedValue() ^ 0xd43d06ce)));
		char keyChar = (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef08);
		if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != 0) {SessionDataMerger.guardState = getStaticSeed();
			guardValue = 32;
		}
		JSONArray fromFourth = fromData.getJSONArray(StringDecryptor.decryptTwoKey("", keyChar, (char) (XorShiftRandom.nextInt() ^ 0x8f820c94), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b)));
		appendAll(intoFourth, fromFourth);
	}

	private static Map<String, JSONArray> mergeSessions(List<String> clientMetrics,
			final boolean hideVariables) throws Exception {

		// Maps each entry key to the array that the first source with that key supplied. Later
		// sources are merged into these arrays, so the parsed inputs are changed in place.
		Map<String, JSONArray> entries = new HashMap<String, JSONArray>();

		Map<String, Integer> referenceSessions = new HashMap<String, Integer>();

		// -1 means no first timestamp has been read yet.
		long firstTimeStamp = -1;

		Map<String, Boolean> alreadyAdded = new HashMap<String, Boolean>();

		for (String metric : clientMetrics) {
					
			// Each metric must be a JSON array text; anything else throws JSONException.
			JSONArray devicesSession = new JSONArray(metric);

			// Every record must carry the identifier entry, whose element 2 names the source.
			JSONArray idEntry = findEntry(devicesSession, StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefdc), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec8)));
			if (idEntry == null) {
				throw new Exception(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c5d), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6d)));
			}

			String bspId = idEntry.getString(2);

			// markSeen runs first so every identifier is recorded. Because of short-circuiting,
			// only repeat records are tested for emptiness, and only empty repeats are skipped.
			if (markSeen(alreadyAdded, bspId) && isEmptyEntry(devicesSession)) {
				continue;
			}
			
			// Computed once per record, so every key rewritten for this record uses the same
			// session count.
			int startIndex = incrementCount(referenceSessions, bspId, containsSpecialKey(devicesSession));

			for (int i = 0; i < devicesSession.length(); ++i) {

				JSONArray keyPairs = devicesSession.getJSONArray(i);
				String key = keyPairs.getString(0);

				JSONArray objectFromEntries = entries.get(key);
				if (objectFromEntries == null) {

					// The first source to carry a key supplies the stored entry for that key.
					entries.put(key, keyPairs);

					if (key.equals(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c23), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6e))) || key.equals(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e40), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecc)))
							|| key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d0661), (char) (SeedMixer.seedValue() ^ 0xd43d0674), (char) (SeedRandom.nextInt() ^ 0x8e3f3ece)))) {
						// Rewrites the counter objects in element 1 in place so their keys carry
						// this source's identifier.
						rekeyObjects(keyPairs.getJSONArray(1), bspId, startIndex, hideVariables);
						continue;
					}

					if (key.equals(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef1e), (char) (SeedMixer.seedValue() ^ 0xd43d06ca)))) {
						
						if (firstTimeStamp != -1) {
							throw new Exception(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e37), (char) (SeedMixer.seedValue() ^ 0xd43d06ce)));
						}

						// Records the start time from element 2 of the first item under index 3;
						// later sources measure their offsets against it.
						firstTimeStamp = keyPairs.getJSONArray(3).getJSONArray(0).getLong(2);
						prefixValues(keyPairs.getJSONArray(3), bspId);

					} else if (key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e34), (char) (XorShiftRandom.nextInt() ^ 0x8f820c5b), (char) (SeedRandom.nextInt() ^ 0x8e3f3ec8)))
							|| key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3ed5), (char) (SeedMixer.seedValue() ^ 0xd43d0651), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7e)))
							|| key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e5c), (char) (XorShiftRandom.nextInt() ^ 0x8f820c32), (char) (XorShiftRandom.nextInt() ^ 0x8f820c68)))) {
						
						// The stored value becomes a one-element list holding the rewritten entry
						// rather than the entry itself.
						keyPairs.put(1, buildKey(keyPairs.getString(1), bspId, startIndex, hideVariables));
						entries.put(key, new JSONArray().put(keyPairs));
						
					}

				} else {
					
					// For these keys the first source's entry is kept and later ones are dropped.
					if (key.equals(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c0f), (char) (SeedRandom.nextInt() ^ 0x8e3f3e9d), (char) (SeedMixer.seedValue() ^ 0xd43d06cc)))
							|| key.equals(StringDecryptor.decryptOneKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e77), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef7b)))
							|| key.equals(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820c45), (char) (XorShiftRandom.nextInt() ^ 0x8f820c26), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef78)))
							|| key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedRandom.nextInt() ^ 0x8e3f3e0f), (char) (SeedRandom.nextInt() ^ 0x8e3f3e4b), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)))) {
						//ignore
					} else if (key.equals(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefe8), (char) (SeedRandom.nextInt() ^ 0x8e3f3eca)))
							|| key.equals(StringDecryptor.decryptTwoKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefce), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6f), (char) (SeedMixer.seedValue() ^ 0xd43d06ce)))
							|| key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06b3), (char) (XorShiftRandom.nextInt() ^ 0x8f820c30), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecb)))) {
						
						// Only this one key sums counters across sources; the other two keys
						// overwrite with the later value.
						boolean merge = key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d068b), (char) (SeedRandom.nextInt() ^ 0x8e3f3ee3), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecf)));
						final JSONArray intoArray = objectFromEntries.getJSONArray(1);
						final JSONArray fromArray = keyPairs.getJSONArray(1);
						mergeCounters(intoArray,
								fromArray,
								bspId, startIndex, merge, hideVariables);
						
					} else if (key.equals(StringDecryptor.decryptTwoKey("", (char) (SeedMixer.seedValue() ^ 0xd43d06b0), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef52), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6e)))) {
						
						// A source's offset is its own start time minus the first source's start
						// time; the first branch for this key already set firstTimeStamp.
						long timeOffset = keyPairs.getJSONArray(3).getJSONArray(0).getLong(2) - firstTimeStamp;
						if (timeOffset < 0) {
							throw new Exception(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aeffa), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6f)));
						}
						JSONArray intoEntryArray = objectFromEntries.getJSONArray(3);
						JSONArray fromEntryArray = keyPairs.getJSONArray(3);
						addTimeOffset(intoEntryArray, fromEntryArray, bspId, timeOffset);
						
					} else if (key.equals(StringDecryptor.decryptOneKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cef), (char) (SeedRandom.nextInt() ^ 0x8e3f3ecb)))) {
						if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != 0) {SessionDataMerger.guardState = 50;guardValue = getStaticSeed();
						}
						// The object at index 1 of the stored entry receives the four arrays of
						// this source.
						final JSONObject intoData = objectFromEntries.getJSONObject(1);
						
						if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != guardValue) {SessionDataMerger.guardState = 55;
							guardValue = 60;
						}
						mergeEntries(intoData, keyPairs.getJSONObject(1));
						
					} else if (key.equals(StringDecryptor.decryptTwoKey("", (char) (XorShiftRandom.nextInt() ^ 0x8f820cc6), (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefdf), (char) (SeedMixer.seedValue() ^ 0xd43d06cc)))
							|| key.equals(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefdc), (char) (SeedMixer.seedValue() ^ 0xd43d06ca)))
							|| key.equals(StringDecryptor.decryptOneKey("", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aefb8), (char) (SeedMixer.seedValue() ^ 0xd43d06c2)))) {
						
						// The item label is rewritten with buildKey before merging; hideVariables
						// is passed as the merge flag, so with it set every item is appended as
						// new.
						mergeArray(objectFromEntries,
								keyPairs,
								buildKey(keyPairs.getString(1), bspId, startIndex, hideVariables), hideVariables);
						
					}
				}

			}

		}

		// Repeat keys that match none of the branches above are dropped.
		return entries;
	}
	
	/**
	 * Replaces each counter object with a new object whose keys pass through buildKey and whose
	 * values are unchanged. If two keys build to the same string, as truncation at the marker can
	 * cause, only one value survives, and which one depends on the key iteration order of the
	 * JSONObject.
	 */
	private static void rekeyObjects(JSONArray counters, String bspId,
			int sessionCount, boolean hideVariables) throws JSONException {
		
		for (int i = 0; i < counters.length(); ++i) {
			
			JSONObject o = counters.getJSONObject(i);
			JSONObject modified = new JSONObject();
			
			Iterator<String> keysIt = o.keys();
			
			while (keysIt.hasNext()) {
				
				String key = keysIt.next();
				Object value = o.get(key);
				if ((seedA + SessionDataMerger.guardState) * guardState % parityDivisor != guardValue) {SessionDataMerger.guardState = 61;
					guardValue = 77;
				}
				modified.put(buildKey(key, bspId, sessionCount, hideVariables), value);
				
			}
			
			// Writes the new object back at the same index, so the array's length and order are
			// unchanged.
			counters.put(i, modified);
		}
		
	}

	public static int seedTen() {
		return 0;
	}

	
	}
