package com.norledex.app;

import androidx.databinding.BindingBuildInfo;

/**
 * Empty class carrying the data binding build info annotation.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
