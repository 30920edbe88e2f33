/*
 * Form presenter contract with a build step and a submit step.
 */
package com.welrolix.convesationui.bold.ui;

public interface FormPresenter {
   void build();

   void submit();
}
