/*
 * Builds the tab view models by class. The first candidate that the requested class is assignable
 * from is returned as a new instance, and any other request throws IllegalArgumentException.
 */
package com.fenritor.app.pmc.main.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches a requested supertype, so the order of these checks
        // decides which class wins; for example, asking for ViewModel.class yields a
        // HomeTabViewModel.
        if (modelClass.isAssignableFrom(HomeTabViewModel.class))
            return (T) new HomeTabViewModel();
        if (modelClass.isAssignableFrom(MineTabViewModel.class))
            return (T) new MineTabViewModel();
        if (modelClass.isAssignableFrom(ServiceTabViewModel.class))
            return (T) new ServiceTabViewModel();
        if (modelClass.isAssignableFrom(MallTabViewModel.class))
            return (T) new MallTabViewModel();
        if (modelClass.isAssignableFrom(CityAreaViewModel.class))
            return (T) new CityAreaViewModel();
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
