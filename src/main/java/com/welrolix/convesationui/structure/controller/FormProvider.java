/*
 * Contract for showing a form described by a FormRequest and reporting back through the given
 * FormListener.
 */
package com.welrolix.convesationui.structure.controller;

import sdk.chat.forms.data.request.FormRequest;

import com.welrolix.convesationui.bold.ui.FormListener;

import org.jetbrains.annotations.NotNull;

public interface FormProvider {
    void presentForm(@NotNull FormRequest formRequest, @NotNull FormListener formListener);
}
