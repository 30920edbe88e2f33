package util;

/**
 * Three values carried together; the sensor collectors return their encoded samples, sample sum
 * and sample count in one.
 */
public class Triple<A, B, C> {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
