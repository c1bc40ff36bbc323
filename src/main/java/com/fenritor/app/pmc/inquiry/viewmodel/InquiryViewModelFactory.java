/*
 * Builds CreateInquiryViewModel or InquiryViewModel for a ViewModelProvider, choosing by
 * isAssignableFrom against the requested class and throwing IllegalArgumentException for anything
 * else. A supertype such as ViewModel itself matches the first branch.
 */
package com.fenritor.app.pmc.inquiry.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class InquiryViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        if (modelClass.isAssignableFrom(CreateInquiryViewModel.class)) {
            return (T) new CreateInquiryViewModel();
        } else if (modelClass.isAssignableFrom(InquiryViewModel.class)) {
            return (T) new InquiryViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
