/*
 * Creates the complaint module's two view models for ViewModelProvider, each with its no-argument
 * constructor. Any other requested class is rejected with IllegalArgumentException.
 */
package com.fenritor.app.pmc.complain.core.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ComplainViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes. For example, asking for ViewModel.class passes
        // this first test and yields a CreateComplainViewModel.
        if (modelClass.isAssignableFrom(CreateComplainViewModel.class)) {
            return (T) new CreateComplainViewModel();
        } else if (modelClass.isAssignableFrom(ComplainViewModel.class)) {
            return (T) new ComplainViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
