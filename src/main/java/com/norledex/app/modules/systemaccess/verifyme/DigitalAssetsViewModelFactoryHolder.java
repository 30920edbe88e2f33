/*
 * Holds one DigitalAssetsViewModel_Factory instance, created once at class load and shared.
 */
package com.norledex.app.modules.systemaccess.verifyme;

public abstract class DigitalAssetsViewModelFactoryHolder {

    public static final DigitalAssetsViewModel_Factory factory = new DigitalAssetsViewModel_Factory();
}
