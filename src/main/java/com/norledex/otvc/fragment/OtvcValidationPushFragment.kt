package com.norledex.otvc.fragment

import androidx.compose.runtime.Composable

val innerLambda: @Composable () -> Unit = { }

val outerLambda: @Composable () -> Unit = {
  innerLambda()
}
