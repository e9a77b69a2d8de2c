package com.valbelix.imsaver.activities;

/**
 * The generated component implements this; the base activity casts to it to inject
 * WamrDetailActivity.
 */
public interface WamrDetailActivityInjector {
  void inject(WamrDetailActivity activity);
}
