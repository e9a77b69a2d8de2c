package com.valbelix.imsaver.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for WamrDetailActivity that lazily builds one activity component and injects the subclass
 * once its context becomes available.
 */
public abstract class WamrDetailBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  // Injects the activity once its context becomes available.
  private void setupInjection() {
    addOnContextAvailableListener(context -> {
      inject();
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking; the volatile field lets threads that skip the lock see the manager
    // built inside it.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    // Injection runs at most once, even if the listener fires again or a subclass calls inject()
    // itself.
    if (!injected) {
      // Flag is set before injecting, so a re-entrant call cannot inject twice.
      injected = true;
      ((WamrDetailActivityInjector) generatedComponent()).inject((WamrDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory; the superclass factory stays as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
  /**
   * Registering in the constructor means injection happens when the context becomes available,
   * before subclass onCreate code uses injected fields.
   */
  WamrDetailBaseActivity() { setupInjection(); }
}
