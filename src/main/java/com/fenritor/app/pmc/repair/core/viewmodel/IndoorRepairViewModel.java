/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.fenritor.app.pmc.repair.core.viewmodel;

import com.fenritor.app.base.BaseViewModel;

public class IndoorRepairViewModel extends BaseViewModel {

}
