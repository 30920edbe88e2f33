/*
 * Supplies an int taken from a SplitMix64-style generator, computed once on first use and reused
 * afterwards.
 */
package com.tortazo.dalsalio.tmxprofiling;

public class SplitMixRandom {
	
	public static long seed=8955792733083835586L;
	public static long state=1;
	public static volatile boolean initialized=false;
	public static Object lock = new Object();

	public static long nextLong() {
		long tmp = seed+0x9E3779B97F4A7C15L;
		seed = tmp;
		tmp ^= tmp>>30;
		tmp *= 0xbf58476d1ce4e5b9L;
		tmp ^= tmp>>27;
		tmp *= 0x94d049bb133111ebL;
		tmp ^= tmp>>31;
		return tmp;
	}
	
	public static int nextInt(){
		// The volatile flag lets later calls skip the lock. The second test stops two racing first
		// callers from both advancing the generator. nextInt itself never changes state
		// afterwards, so each later call returns the same low 32 bits.
		if (!initialized){ 
			synchronized(lock){
				if(!initialized){
					for(long i=0;i<10;i++)state = nextLong();
					initialized=true;
				}
			}
		} 
		return (int)state;
	}

}
