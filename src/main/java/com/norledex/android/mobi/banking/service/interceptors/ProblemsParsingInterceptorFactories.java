/*
 * Holds the one shared ProblemsParsingInterceptor_Factory that its create method returns.
 */
package com.norledex.android.mobi.banking.service.interceptors;

public abstract class ProblemsParsingInterceptorFactories {

    public static final ProblemsParsingInterceptor_Factory instance = new ProblemsParsingInterceptor_Factory();
}
