/*
 * Builds this module's ViewModels for ViewModelProvider. create tests the requested class against
 * four types in order and constructs the first match with its no-argument constructor. Any other
 * class throws IllegalArgumentException.
 */
package com.fenritor.app.pmc.mine.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

    // isAssignableFrom is true when modelClass is the listed class or a supertype of it. For
    // example, ViewModel.class itself matches this first check and gets a CityAreaViewModel.
    if (modelClass.isAssignableFrom(CityAreaViewModel.class)) {
      return (T) new CityAreaViewModel();
    }
    if (modelClass.isAssignableFrom(BindingHouseViewModel.class)) {
      return (T) new BindingHouseViewModel();
    }
    if (modelClass.isAssignableFrom(CarViewModel.class)) {
      return (T) new CarViewModel();
    }
    if (modelClass.isAssignableFrom(SettingViewModel.class)) {
      return (T) new SettingViewModel();
    }
    throw new IllegalArgumentException("Unknown ViewModel class");
  }
}
