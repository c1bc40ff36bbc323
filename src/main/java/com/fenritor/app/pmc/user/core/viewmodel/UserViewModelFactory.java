/*
 * Supplies UserViewModel to ViewModelProvider: a requested class that UserViewModel can be
 * assigned to gets a new instance, and any other class throws IllegalArgumentException.
 */
package com.fenritor.app.pmc.user.core.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class UserViewModelFactory implements ViewModelProvider.Factory {

     @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom( UserViewModel.class)){
            return (T) new UserViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
