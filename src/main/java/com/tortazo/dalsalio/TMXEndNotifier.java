package com.tortazo.dalsalio;

import androidx.annotation.NonNull;

/** Told once a profiling request has ended. */
public interface TMXEndNotifier {
    void complete(@NonNull TMXProfilingHandle.Result result);
}
