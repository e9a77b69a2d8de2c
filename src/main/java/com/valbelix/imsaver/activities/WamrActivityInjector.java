package com.valbelix.imsaver.activities;

/**
 * The generated component implements this; the base activity casts to it to inject WAMRActivity.
 */
public interface WamrActivityInjector {
  void inject(WAMRActivity activity);
}
