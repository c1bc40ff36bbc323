/*
 * Lets ViewModelProvider build ExampleViewModel with its no-argument constructor. Any other
 * requested class gets an IllegalArgumentException.
 */
package com.fenritor.app.pmc.example.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ExampleViewModelFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel.class returns an
        // ExampleViewModel too.
        if (modelClass.isAssignableFrom(ExampleViewModel.class)) {
            return (T) new ExampleViewModel();
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
