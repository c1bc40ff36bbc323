/*
 * Lets a ViewModelProvider build DoorViewModel through its no-argument constructor. Any class that
 * DoorViewModel cannot be assigned to causes an IllegalArgumentException.
 */
package com.fenritor.app.pmc.devicedoor.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This is also true for superclasses such as ViewModel, which get a DoorViewModel.
        if (modelClass.isAssignableFrom(DoorViewModel.class)) {
            return (T) new DoorViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
