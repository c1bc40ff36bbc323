/*
 * Creates an InvoiceViewModel for ViewModelProvider and throws IllegalArgumentException for any
 * class it cannot satisfy.
 */
package com.fenritor.app.pmc.invoice.viewModel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {


    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also matches supertypes, so a request for ViewModel itself gets an
        // InvoiceViewModel.
        if (modelClass.isAssignableFrom(InvoiceViewModel.class)) {
            return (T) new InvoiceViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

}
