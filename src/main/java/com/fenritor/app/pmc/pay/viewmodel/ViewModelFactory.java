/*
 * Creates PayViewModel through its no-argument constructor when asked for PayViewModel or any
 * supertype of it, such as BasePageListViewModel. Any other class raises IllegalArgumentException.
 */
package com.fenritor.app.pmc.pay.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(PayViewModel.class)) {
            return (T) new PayViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");

    }
}
