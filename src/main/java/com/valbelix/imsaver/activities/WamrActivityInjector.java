package com.valbelix.imsaver.activities;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * The generated component implements this; the base activity casts to it to inject WAMRActivity.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface WamrActivityInjector {
  void inject(WAMRActivity activity);
}
