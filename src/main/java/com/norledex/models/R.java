package com.norledex.models;

public final class R {
  public static final class id {
    public static final int dataBinding = 2131362861;

    public static final int onAttachStateChangeListener = 2131364385;

    public static final int onDateChanged = 2131364386;

    public static final int textWatcher = 2131365066;

    public static final int view_tree_lifecycle_owner = 2131365285;

    public static final int view_tree_view_model_store_owner = 2131365288;
  }

  public static final class string {
    public static final int androidx_startup = 2131952200;
  }
}
