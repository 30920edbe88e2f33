/*
 * Holds the settings that decide which kinds of data are collected and how they are sent: on/off
 * flags, frequencies for chunked sending, name sets for fields and activities, and an optional
 * field callback. The constructor sets the defaults, the enable, disable and set methods change
 * them, and the getters and the two sendIn methods read them. Most accessors also run a small
 * arithmetic check on the public static guard fields, which every instance shares. That check can
 * only reassign those statics; it never changes the value an accessor stores or returns.
 */
package com.landalio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.android.ILandaLioFieldCallback;

import java.util.HashSet;
import java.util.Set;

public class CollectionOptions {
    
    /**
     * Set only by the constructor; no method here changes it afterwards.
     */
    private boolean hierarchyChangesEnabled;
    private boolean keyboardDataEnabled;
    private boolean touchDataEnabled;
    private boolean legacyTouchDataEnabled;
    private boolean deviceDataEnabled;
    private boolean locationDataEnabled;
    private boolean contextDataEnabled;
    private boolean rawDataEnabled;
    private boolean removeSuffixEnabled;
    private boolean anonymousMaskedCollection;
    
    /**
     * The value -1 means unset. sendInChunks treats any value of 0 or less as unset, but
     * sendSeparateChunks needs exactly -1.
     */
    private long chunksFrequency;
    private long keystrokesFrequency;
    private long touchFrequency;
    /**
     * Always written together with excludeData, through setBhsOptions.
     */
    private long bhsOptions;
    private boolean excludeData;

    /**
     * Each set starts empty. Its setter stores the caller's own set object and its getter returns
     * that same object, so later changes the caller makes to the set show up here.
     */
    private Set<String> normalFields;
    private Set<String> maskedFields;
    private Set<String> includedActivities;
    private Set<String> ignoredActivities;
    private Set<String> noSendingActivities;
    private Set<String> ignoredFields;
    
    private ILandaLioFieldCallback fieldCallback;
    
    private int logLevel;
    private int piiDataMode;
    private boolean javascriptInjectionEnabled;
    private String webFieldIdentifierAttribute;
    // Shared state for the integrity checks run inside the accessors
    public static int guardState = 63;
    /**
     * guardExpected starts at 0, which is the remainder most checks expect. With guardStep at 1
     * and guardModulus at 2, the sum and guardState are consecutive integers, so their product is
     * even and the remainder is 0. The check passes until some code changes these public statics.
     */
    public static int guardExpected;
    public static int guardStep = 1;
    public static int guardModulus = 2;

    /**
     * Only the hierarchy flag comes from the caller. Keyboard and touch collection start on, the
     * other kinds start off, and the three frequencies start at the unset value -1.
     */
    public CollectionOptions(boolean hierarchyChangesEnabled) {
        this.hierarchyChangesEnabled = hierarchyChangesEnabled;
        this.keyboardDataEnabled = true;
        this.touchDataEnabled = true;
        this.legacyTouchDataEnabled = false; // Not enabled by default
        this.deviceDataEnabled = false; // Not enabled by default
        this.locationDataEnabled = false; // Not enabled by default
        this.contextDataEnabled = false; // Not enabled by default
        this.rawDataEnabled = false; // Not enabled by default
        // The log level starts at Integer.MAX_VALUE, and setLogLevel replaces it.
        this.logLevel = Integer.MAX_VALUE;
        this.removeSuffixEnabled = false;
        this.piiDataMode = 2;
        this.anonymousMaskedCollection = false;
        this.normalFields = new HashSet<>();
        this.maskedFields = new HashSet<>();
        this.includedActivities = new HashSet<>();
        this.ignoredActivities = new HashSet<>();
        this.noSendingActivities = new HashSet<>();
        this.ignoredFields = new HashSet<>();
        this.fieldCallback = null;
        this.chunksFrequency = -1; // By default, the dump is not chunked
        this.keystrokesFrequency = -1; // By default, the dump is not chunked
        this.touchFrequency = -1; // By default, the dump is not chunked
        this.bhsOptions = -1L;
        this.excludeData = false;
        this.javascriptInjectionEnabled = false;
    // The default attribute comes from StringDecryptor.decryptTwoKey, given a literal and three
    // chars. Each char is a seed value XORed with a constant. setWebFieldIdentifierAttribute can
    // replace it.
    this.webFieldIdentifierAttribute = StringDecryptor.decryptTwoKey("hb", (char) (SplitMixSeeder.seedValue() ^ 0x5a0aef48), (char) (SeedMixer.seedValue() ^ 0xd43d0683), (char) (XorShiftRandom.nextInt() ^ 0x8f820c6d));
    
    }
    
  /**
   * one, zero, seventyOne and two return constants that the checks below use in place of literal
   * numbers.
   */
  public static int one() {
    return 1;
  }

  public static int zero() {
    return 0;
  }

  public static int seventyOne() {
    return 71;
  }

  public static int two() {
    return 2;
  }

  /**
   * The flag is read before the check. Worked example with the initial statics: sum = 1 + 63 = 64,
   * and 64 * 63 = 4032, which leaves remainder 0 mod 2. That equals guardExpected (0), so the
   * branch is skipped.
   */
  public boolean collectContextData() {
        boolean result = this.contextDataEnabled;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 55;
            guardExpected = seventyOne();
        }

        return result;
  }

  public boolean collectDeviceData() {
        boolean result = this.deviceDataEnabled;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = seventyOne();
            guardExpected = seventyOne();
        }

        return result;
  }

  /**
   * new int[-1] throws NegativeArraySizeException on the first pass, so the loop never runs twice.
   * catch (Exception) catches it, because it is a RuntimeException.
   */
  public boolean collectKeyboardData() {
    // The allocation always throws; the catch does the work
    try {
      while (true) {
        int[] array = new int[-1];
      }
    } catch (Exception e) {
      // 24 is even, so the next check computes 25 * 24 = 600, and 600 mod 2 is still 0.
      guardState = 24;
      return this.keyboardDataEnabled;
    }
  }

  /**
   * This check compares with zero() instead of guardExpected, so it passes even after another
   * branch has changed guardExpected.
   */
  public boolean collectLegacyTouchData() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != zero()) {
            guardState = 6;
            guardExpected = 71;
        }

        return this.legacyTouchDataEnabled;
  }

  /**
   * This check never reads guardState. It computes 71 * (71 + 1) = 5112, and 5112 mod 2 = 0, so
   * the branch runs only when guardExpected is nonzero.
   */
  public boolean collectLocationData() {
        int sum = seventyOne() + guardStep;
        int product = seventyOne() * sum % guardModulus;
        if (product != guardExpected) {
            guardState = 28;
            guardExpected = seventyOne();
        }

        return this.locationDataEnabled;
  }

  /**
   * The default mode is 2. setPiiDataMode accepts any int and runs no check.
   */
  public int collectPiiDataMode() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 76;
            guardExpected = two();
        }

        return this.piiDataMode;
  }

  public boolean collectRawData() {
    // The allocation always throws; the catch does the work
    try {
      while (true) {
        int[] array = new int[-1];
      }
    } catch (Exception e) {
      // 33 is odd, but (33 + 1) * 33 = 1122 is still even, so later remainders stay 0.
      guardState = 33;
      return this.rawDataEnabled;
    }
  }

  /**
   * This check compares with the literal 0, just like collectLegacyTouchData.
   */
  public boolean collectTouchData() {
        boolean result = this.touchDataEnabled;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != 0) {
            guardState = 74;
            guardExpected = 81;
        }

        return result;
  }

    
  public void disableDeviceData() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 11;
            guardExpected = 21;
        }

        this.deviceDataEnabled = false;
  }

  /**
   * The frequency is stored without validation. Any value above 0 makes sendInChunks true, and any
   * value other than -1 makes sendSeparateChunks false.
   */
  public void setChunksFrequency(long frequency) {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != zero()) {
            guardState = seventyOne();
            guardExpected = seventyOne();
        }

        this.chunksFrequency = frequency;
  }

  /**
   * The set is stored before the check runs. Because the check touches only statics, it cannot
   * undo the assignment.
   */
  public void setIgnoredActivities(@NonNull Set<String> activities) {
        this.ignoredActivities = activities;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != 0) {
            guardState = 5;
            guardExpected = 78;
        }

  }

  public void setNoSendingActivities(@NonNull Set<String> activities) {
    // Both loops always throw; the inner catch does the work
    int value = 2;
    try {
      while (true) {
        // Integer division by zero throws ArithmeticException on the first pass, so control goes
        // straight to the outer catch.
        value /= 0;
      }
    } catch (Exception e) {
      guardState = 60;

      try {
        while (true) {
          int[] array = new int[-1];
        }
      } catch (Exception ex2) {
        // noSendingActivities is assigned only in the inner catch, after guardState has been set
        // to 60 and then to 71.
        guardState = seventyOne();
        this.noSendingActivities = activities;
      }
    }
  }

  public void setPiiDataMode(int mode) {
    this.piiDataMode = mode;
  }

  public void disableTouchData() {
        this.touchDataEnabled = false;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != 0) {
            guardState = 10;
            guardExpected = 33;
        }

  }

  /**
   * Both values are replaced together without validation, and getBhsOptions and getExcludeData
   * return them unchanged.
   */
  public void setBhsOptions(long options, boolean exclude) {
    this.bhsOptions = options;
    this.excludeData = exclude;
  }

  public void enableLegacyTouchData() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = seventyOne();
            guardExpected = seventyOne();
        }

        this.legacyTouchDataEnabled = true;
  }

  public void setIncludedActivities(@NonNull Set<String> including) {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != 0) {
            guardState = seventyOne();
            guardExpected = 77;
        }

        this.includedActivities = including;
  }

  /**
   * Passing null clears any callback set earlier.
   */
  public void setFieldCallback(@Nullable ILandaLioFieldCallback f) {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 49;
            guardExpected = seventyOne();
        }

        this.fieldCallback = f;
  }

  public void disableKeyboardData() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 48;
            guardExpected = seventyOne();
        }

        this.keyboardDataEnabled = false;
  }

  public void disableContextData() {
    this.contextDataEnabled = false;
  }

  /**
   * This check uses a local 71 instead of guardState. (1 + 71) * 71 = 5112 is even, so the branch
   * does not run while guardModulus is 2.
   */
  public void enableAnonymousMaskedCollection() {
        int value = seventyOne();
        int sum = guardStep + value;
        int product = sum * value % guardModulus;
        if (product != 0) {
            guardState = 73;
            guardExpected = seventyOne();
        }

        this.anonymousMaskedCollection = true;
  }
    
    public void enableRawData() {
        this.rawDataEnabled = true;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 25;
            guardExpected = seventyOne();
        }

    }
    
    public void setMaskedFields(@NonNull Set<String> fields) {
    // Always throws; the catch does the work
    try {
        // throw null raises a NullPointerException, and the catch handles it.
        throw null;
    } catch (Exception e) {
      guardState = seventyOne();
      this.maskedFields = fields;
    } 
  }
    
    public void setLogLevel(int level) {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 87;
            guardExpected = seventyOne();
        }

        this.logLevel = level;
    }
    
    public void disableLocationData() {
        this.locationDataEnabled = false;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 70;
            guardExpected = 41;
        }

    }
    
    /**
     * This check uses two() as the modulus instead of guardModulus, so changing guardModulus does
     * not affect it.
     */
    public void setNormalFields(@NonNull Set<String> fields) {
        int sum = guardStep + guardState;
        int product = sum * guardState % two();
        if (product != zero()) {
            guardState = seventyOne();
            guardExpected = 36;
        }

        this.normalFields = fields;
    }
    
    public void setWebFieldIdentifierAttribute(@NonNull String webFieldIdentifierAttribute) {
        this.webFieldIdentifierAttribute = webFieldIdentifierAttribute;
    }
    
    public void enableJavascriptInjection() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 43;
            guardExpected = 90;
        }

        this.javascriptInjectionEnabled = true;
    }
    
    public void setIgnoredFields(@NonNull Set<String> fields) {
    // The division always throws; the catch does the work
    int value = 0;
    try {
      while (true) {
        // value starts at 0, but dividing by zero throws ArithmeticException anyway.
        value /= 0;
      }
    } catch (Exception e) {
      guardState = seventyOne();
      this.ignoredFields = fields;
    } 
  }
    
    /**
     * Both frequencies are stored as given. sendInChunks and sendSeparateChunks count them as set
     * only when they are above 0.
     */
    public void setKeystrokesAndTouchFrequency(long kFrequency, long tFrequency) {
        this.keystrokesFrequency = kFrequency;
        this.touchFrequency = tFrequency;
    }
    
    public void enableRemoveSuffix() {
        this.removeSuffixEnabled = true;
    }
    
    // Getters
    public boolean listenHierarchyChanges() {
        // The flag returned here can only come from the constructor.
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = seventyOne();
            guardExpected = seventyOne();
        }

        return this.hierarchyChangesEnabled;
    }

    public boolean getExcludeData() {
        // This check uses the same constant arithmetic as collectLocationData: 71 * 72 gives
        // remainder 0 mod 2.
        int sum = seventyOne() + guardStep;
        int product = seventyOne() * sum % guardModulus;
        if (product != guardExpected) {
            guardState = seventyOne();
            guardExpected = seventyOne();
        }

        return this.excludeData;
    }
    
    public long getBhsOptions() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = seventyOne();
            guardExpected = seventyOne();
        }

        return this.bhsOptions;
    }
    
    public long getChunksFrequency() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = seventyOne();
            guardExpected = seventyOne();
        }

        return this.chunksFrequency;
    }

  @Nullable
  public ILandaLioFieldCallback getFieldCallback() {
        ILandaLioFieldCallback result = this.fieldCallback;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != 0) {
            guardState = 89;
            guardExpected = seventyOne();
        }

        return result;
  }

  /**
   * This getter runs no check and returns the stored set object itself.
   */
  @NonNull
  public Set<String> getIgnoredActivities() {
        return this.ignoredActivities;
    }
    
  @NonNull
  public Set<String> getIgnoredFields() {
        // Only constants and guardModulus appear here: 71 * (1 + 71) = 5112, which leaves 0 mod 2,
        // so the comparison with zero() holds.
        int value = seventyOne();
        int sum = one() + value;
        int product = seventyOne() * sum % guardModulus;
        if (product != zero()) {
            guardState = 39;
            guardExpected = seventyOne();
        }

        return this.ignoredFields;
    }
    
  @NonNull
  public Set<String> getIncludedActivities() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != 0) {
            guardState = seventyOne();
            guardExpected = 57;
        }

        return this.includedActivities;
    }
    
    public long getKeystrokesFrequency() {
        return this.keystrokesFrequency;
    }
    
    /**
     * This method is final, and it uses one() in place of guardStep for the sum.
     */
    public final int getLogLevel() {
        int result = this.logLevel;
        int sum = one() + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 14;
            guardExpected = seventyOne();
        }

        return result;
    }
    
  /**
   * This getter runs no check and returns the same set object that setMaskedFields stored.
   */
  @NonNull
  public Set<String> getMaskedFields() {
        return this.maskedFields;
    }
    
  @NonNull
  public Set<String> getNoSendingActivities() {
        Set<String> result = this.noSendingActivities;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 75;
            guardExpected = 54;
        }

        return result;
    }
    
  @NonNull
  public Set<String> getNormalFields() {
        int sum = one() + guardState;
        int product = sum * guardState % guardModulus;
        if (product != 0) {
            guardState = 66;
            guardExpected = 91;
        }

        return this.normalFields;
    }
    
    public long getTouchFrequency() {
        // The field is read before the check, as in collectContextData.
        long result = this.touchFrequency;
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 71;
            guardExpected = seventyOne();
        }

        return result;
    }
    
  @NonNull
  public String getWebFieldIdentifierAttribute() {
        // The check matches the one in getLogLevel; with the initial statics the branch is
        // skipped.
        int sum = one() + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = seventyOne();
            guardExpected = 66;
        }

        return this.webFieldIdentifierAttribute;
    }
    
    /**
     * This flag turns true only through enableJavascriptInjection and starts false in the
     * constructor.
     */
    public boolean injectJavascriptCollector() {
        return this.javascriptInjectionEnabled;
    }
    
    public boolean isAnonymousMaskedCollection() {
        return this.anonymousMaskedCollection;
    }
    
    /**
     * removeSuffixEnabled starts false, and enableRemoveSuffix is the only method here that sets
     * it.
     */
    public boolean removeSuffix() {
        int sum = guardStep + guardState;
        int product = sum * guardState % guardModulus;
        if (product != guardExpected) {
            guardState = 44;
            guardExpected = 17;
        }

        return this.removeSuffixEnabled;
    }

    /**
     * Returns true when chunksFrequency is above 0, or when it is 0 or less and both other
     * frequencies are above 0. With the defaults (all -1) it returns false. With chunks 0,
     * keystrokes 500 and touch 300 it returns true.
     */
    public boolean sendInChunks() {
        if (this.chunksFrequency <= 0) {
            if (this.keystrokesFrequency > 0 && this.touchFrequency > 0) {
                int sum = guardStep + guardState;
                int product = sum * guardState % guardModulus;
                if (product != 0) {
                    guardState = seventyOne();
                    guardExpected = seventyOne();
                }

                return true;
            }

            return false;
        }

        return true;
    }

    /**
     * Returns true only when chunksFrequency is exactly -1 and both the keystroke and touch
     * frequencies are above 0. With chunks 0, keystrokes 500 and touch 300, sendInChunks is true
     * but this method is false. The check runs before the touch test, and it runs only when the
     * keystroke frequency is above 0.
     */
    public boolean sendSeparateChunks() {
        if (this.chunksFrequency == -1 && this.keystrokesFrequency > 0) {
            int sum = guardStep + guardState;
            int product = sum * guardState % guardModulus;
            if (product != guardExpected) {
                guardState = 79;
                guardExpected = 64;
            }

            if (this.touchFrequency > 0) {
                return true;
            }
        }

        return false;
    }
}
