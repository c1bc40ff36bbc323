/*
 * Creates ExerciseViewModel instances for ViewModelProvider and rejects other classes.
 */
package com.fenritor.app.pmc.exercise.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        if (modelClass.isAssignableFrom(ExerciseViewModel.class)) {
            // isAssignableFrom also passes supertypes: asking for ViewModel.class yields an
            // ExerciseViewModel, while an unrelated class throws.
            return (T) new ExerciseViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
