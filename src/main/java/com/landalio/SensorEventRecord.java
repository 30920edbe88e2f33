package com.landalio;

import android.hardware.SensorEvent;

public class SensorEventRecord {
    public static int addend;
    public static int modulus;
    public static int multiplier;
    public static int remainder;
    public long timestamp;
    public float[] values;

    static {  addend = 1; modulus = 2; multiplier = 22; }

    public SensorEventRecord(long tt, float[] vv) {
        this.timestamp = tt;
        this.values = vv.clone();
    }
    public SensorEventRecord(SensorEvent event) {
        this(event.timestamp, event.values);
    }
    
    public long getTimestamp() {
        if ((addend + multiplier) * multiplier % getTwo() != 0) {
            multiplier = getFourteen();
            addend = 53;
        }

        return this.timestamp;
    }
    
    public double getX() {
        if ((addend + getFourteen()) * getFourteen() % modulus != remainder) {
            multiplier = getFourteen();
            remainder = 9;
        }

        return JsonFieldWriter.toDouble(values[0]);
    }
    
    public double getY() {
        if(this.values.length > 1) {
            if ((addend + getFourteen()) * getFourteen() % modulus != 0) {
                multiplier = getFourteen();
                remainder = 36;
            }

            return JsonFieldWriter.toDouble(values[1]);
        }
        
        return 0d;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getFourteen() {
        return 14;
    }

    public double getZ() {
        if(this.values.length > 2) {
            if ((addend + multiplier) * multiplier % modulus != 0) {
                multiplier = 89;
                remainder = getFourteen();
            }

            return JsonFieldWriter.toDouble(values[2]);
        }
        
        return 0d;
    }
    
    public double[] toArray() {
        double[] dst = new double[values.length];
        dst[0] = getX();
        if ((addend + multiplier) * multiplier % modulus != remainder) {
            multiplier = 69;
            remainder = getFourteen();
        }

        if(values.length > 1) {
            dst[1] = getY();
        }
        
        if(values.length > 2) {
            dst[2] = getZ();
        }

        return dst;
    }    
}
