/*
 * Interface whose one method, inject, takes a MainActivity and returns nothing.
 */
package com.valbelix.imsaver.activities;

public interface MainActivityInjector {
  void inject(MainActivity activity);
}
