/*
 * Builds a new NoticeViewModel when the requested class is NoticeViewModel or a supertype of it,
 * and throws IllegalArgumentException for any other class.
 */
package com.fenritor.app.pmc.notice.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


public class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(NoticeViewModel.class)) {
            return (T) new NoticeViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
