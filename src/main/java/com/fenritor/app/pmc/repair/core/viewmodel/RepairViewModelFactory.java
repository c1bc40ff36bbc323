/*
 * Creates one of three view model types for ViewModelProvider, each built with its no-argument
 * constructor. Any class that none of the tests matches throws an IllegalArgumentException.
 */
package com.fenritor.app.pmc.repair.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class RepairViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself returns a
        // CreateRepairViewModel. The test order decides such cases.
        if (modelClass.isAssignableFrom(CreateRepairViewModel.class)) {
            return (T) new CreateRepairViewModel();
        } else if (modelClass.isAssignableFrom(RepairViewModel.class)) {
            return (T) new RepairViewModel();
        } else if (modelClass.isAssignableFrom(IndoorRepairViewModel.class)) {
            return (T) new IndoorRepairViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
