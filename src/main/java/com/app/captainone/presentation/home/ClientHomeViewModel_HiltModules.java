/*
 * Puts ClientHomeViewModel into Hilt's ViewModel factory. BindsModule adds it to the map of
 * ViewModels that AppController_HiltComponents.ViewModelC builds, KeyModule adds its key to the
 * map of keys that ActivityRetainedC hands the factory; both name the class by the same lazy key.
 */
package com.app.captainone.presentation.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ClientHomeViewModel_HiltModules {
  private ClientHomeViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ClientHomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClientHomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Called directly by the component's getViewModelKeys; true marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ClientHomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
