/*
 * Wraps a Kotlin one-argument function so Java code can call it as a Predicate: test passes its
 * argument to the stored function and unboxes the Boolean it returns. The mode chosen at
 * construction is stored with the function, and test switches on it, but every branch, default
 * included, takes the same call path.
 */
package com.norledex.analytics;

import java.util.function.Predicate;

import com.norledex.accountstiers.ui.landing.LandingEventLambda;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin Function1 returning Boolean to a java.util.function.Predicate.
 */

public final class FunctionPredicate implements Predicate {

    public final Function1 function;
    /**
     * Selector read by test; values 0 to 14 each have a case and any other value, negative
     * included, falls to default, with the same outcome.
     */
    public final int mode;


    /**
     * Both fields are final, so a wrapper's function and mode are fixed once it is built.
     */
    public FunctionPredicate(Function1 function1, int mode) {
        this.mode = mode;
        this.function = function1;

    }

    @Override
    public final boolean test(Object obj) {
        // Each branch casts the function to LandingEventLambda, so a Function1 of another type
        // throws ClassCastException here; a null result from invoke throws NullPointerException at
        // booleanValue, and a non-Boolean result throws ClassCastException.
        switch (this.mode){
            case 0:
                 return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 1:
                return  ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 2:
                   return  ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 3:
                    return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 5:
                 return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 6:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 7:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 8:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 9:
                 return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 10:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 11:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 12:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 13:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            case 14:
                return ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
            default:
                 return  ((Boolean) ((LandingEventLambda) this.function).invoke(obj)).booleanValue();
        }
    }
}
