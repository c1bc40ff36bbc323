/*
 * Shows the doors from DoorViewModel by name in an adapter view and opens the tapped door through
 * the same view model. initViews creates the adapter, initData refills it from the LiveData, and
 * initListener turns a tapped position back into a door. The doors field and the adapter are
 * filled in the same order, so a position is also an index into doors.
 */
package com.fenritor.app.pmc.devicedoor.core.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.model.BlutoothDeviceModel;
import com.fenritor.app.pmc.devicedoor.R;
import com.fenritor.app.pmc.devicedoor.core.viewmodel.DoorViewModel;
import com.fenritor.app.pmc.devicedoor.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.devicedoor.databinding.ActivityBlutoothDoorListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The doors of the current estate; tapping one opens it remotely, then the success or failure
 * dialog shows.
 */
@Route(path = "/deviceDoor/BlutoothDoorListActivity")
public class BlutoothDoorListActivity extends BaseHeadViewModelActivity<ActivityBlutoothDoorListBinding, DoorViewModel> {

    /**
     * Models behind the adapter's names; position n in the adapter is element n here.
     */
    private final List<BlutoothDeviceModel> doors = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected DoorViewModel initViewModel() {
        // The provider is tied to this activity, so later calls return the same DoorViewModel
        // while the activity's store lives.
        return new ViewModelProvider(this, new ViewModelFactory()).get(DoorViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blutooth_door_list;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.doors_list_title);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        binding.gvPmIcons.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // The observer uses adapter, so initViews must already have run. Each emission clears both
        // lists and refills them from one list in one order: 3 doors give positions 0 to 2 in
        // both, and an empty list empties the view.
        viewModel.getDoorList().observe(this, list -> {
            doors.clear();
            doors.addAll(list);
            adapter.clear();
            for (BlutoothDeviceModel door : list) {
                adapter.add(door.getSceneName());
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The position indexes doors, which holds the model whose name sits at that position.
        binding.gvPmIcons.setOnItemClickListener((parent, view, position, id) ->
                viewModel.openDoor(this, doors.get(position).getId()));
    }
}
