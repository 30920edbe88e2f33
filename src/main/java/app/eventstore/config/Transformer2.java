/*
 * Single-method contract turning one input value into an output of another type.
 */
package app.eventstore.config;

public interface Transformer2<InT, OutT>{

    OutT apply(InT input);

}
