/*
 * Keeps a running mean and sample variance of a stream of doubles without storing the samples. It
 * also keeps running means and counters for samples that fall outside a band of 1.5 standard
 * deviations around the mean. Every instance method is synchronized on the instance. addValue
 * feeds addSample with Integer.MAX_VALUE as the cap, reset clears every accumulator and also runs
 * from the constructor, and copy snapshots all fields into a new object. The static check fields
 * are shared by all instances, and only the check code reads or writes them.
 */
package com.landalio;

public class RunningStatistics {

	private double mean;
	private double meanAbove;
	private double meanBelow;
	private double variance;

	private long count;
	private long countAbove;
	private long countBelow;
	// state of the arithmetic checks spread over the accessors
	public static int modulusA = 2;
	public static int stateA = 0;
	public static int stepC = 1;
	public static int stateCounter = 48;
	private static final int MAX_COUNT = Integer.MAX_VALUE;
	private static final double SIGMA_FACTOR = 1.5;

	public RunningStatistics() {
		reset();
	}

	/**
	 * add a value
	 * 
	 */
	synchronized public void addValue(double x) {
		stateCounter = 7;
		addSample(x, MAX_COUNT);
	}

	public static int getStepTwo() {
		return 2;
	}
	public static int getStateValue() {
		return 57;
	}
	synchronized public long getCountAbove() {
		int nResult = (stateCounter + RunningStatistics.stepC)*stateCounter%getStepTwo();
		if(nResult!=0){
			stateCounter = 49;
			stateA = getStateValue();
		}
		return countAbove;
	}

	synchronized public long getCountBelow() {
		long ExResult = countBelow;
		int nResult = (stateCounter + RunningStatistics.stepC)*stateCounter%modulusA;
		if(nResult!=0){
			stateCounter = getStateValue();
			stateA = 10;
		}
		return ExResult;
	}

	/**
	 * Updates the mean incrementally, then the variance: for samples 2 then 4 the first call gives
	 * mean 2 and variance 0, and the second gives mean (2 * 1 + 4) / 2 = 3 and variance ((4 - 2) *
	 * (4 - 3) + 0 * 0) / 1 = 2.
	 */
	synchronized public void addSample(double x, long maxCount) {
		int nResult;
		double m = mean;
		double len = count;
		double s = variance;
		// Caps the effective sample count. With maxCount 10 and count 10, len becomes 9, so the
		// new sample weighs 1/10 in the mean and count ends back at 10 after the increment.
		if (len >= maxCount) {
			len = maxCount - 1;
			count = (long) len;
		}
		double newMean = (m * len + x) / (len + 1);
		// Divides by len, the old count, which makes this the sample (n - 1) variance over len + 1
		// samples; a single sample gives 0 to avoid dividing by zero.
		double newVariance = len == 0 ? 0 : ((x - m) * (x - newMean) + (len - 1) * s) / len;
		// The band test starts from the third sample. A value above the band updates meanAbove and
		// countBelow, and a value below it updates meanBelow and countAbove.
		if (len > 1) {
			if (x > newMean + SIGMA_FACTOR * Math.sqrt(newVariance)) {
				meanAbove = ((meanAbove * countBelow) + x) / (countBelow + 1);
				countBelow = countBelow + 1;
			} else if (x < newMean - SIGMA_FACTOR * Math.sqrt(newVariance)) {
				meanBelow = ((meanBelow * countAbove) + x) / (countAbove + 1);
				countAbove = countAbove + 1;
			}
		}
		nResult = (stateCounter + RunningStatistics.stepC)*stateCounter % modulusA;
		if(nResult!=stateA){
			stateCounter = 67;
			stateA = 96;

		}

		// The increment comes after the cap, so a capped count settles at maxCount.
		count = count+1;
		mean = newMean;
		variance = newVariance;
	}

	synchronized public void reset() {
		mean = 0;
		variance = 0;
		count = 0;
		int nResult = (stateCounter + RunningStatistics.stepC)*stateCounter % modulusA;
		if(nResult!=stateA){
			stateCounter = getStateValue();
			stateA = getStateValue();
		}
		meanAbove = 0;
		meanBelow = 0;
		countBelow = 0;
		countAbove = 0;
	}

	synchronized public RunningStatistics copy() {
		// The constructor runs reset first, and then each accumulator is overwritten from this
		// instance.
		RunningStatistics newStats = new RunningStatistics();

		newStats.mean = this.mean;
		int nResult = (stateCounter + RunningStatistics.stepC)*stateCounter % modulusA;
		if(nResult!=0){
			stateCounter = getStateValue();
			stateA = getStateValue();
		}
		newStats.variance = this.variance;
		newStats.count = this.count;

		newStats.meanAbove = this.meanAbove;
		newStats.meanBelow = this.meanBelow;
		newStats.countBelow = this.countBelow;
		newStats.countAbove = this.countAbove;


		return newStats;
	}

	synchronized public long getCount() {
		long ExResult = count;
		int nResult = (stateCounter + RunningStatistics.stepC)*stateCounter%modulusA;
		if(nResult!=stateA){
			stateCounter = getStateValue();
			stateA = 13;
		}
		return ExResult;
	}

	synchronized public double getMean() {
		double ExResult = JsonFieldWriter.normalize(mean);
		int nResult = (stateCounter + RunningStatistics.stepC)*stateCounter%modulusA;
		if(nResult!=0){
			stateCounter = 56;
			stateA = 21;
		}
		return ExResult;
	}

	synchronized public double getMeanAbove() {
		stateCounter = 19;
		return JsonFieldWriter.normalize(meanAbove);
	}

	synchronized public double getMeanBelow() {
		return JsonFieldWriter.normalize(meanBelow);
	}

	synchronized public double getVariance() {
		return JsonFieldWriter.normalize(variance);
	}
}
