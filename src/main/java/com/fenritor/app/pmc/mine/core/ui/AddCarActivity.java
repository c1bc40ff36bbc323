/*
 * Lets the user type a licence plate on a custom on-screen keyboard and save it through
 * CarViewModel. The KeyboardUtil is created lazily, either in initViews or on the first touch of
 * the plate field; creation suppresses the system soft input and shows the custom keyboard, and
 * later touches only show it again. Submitting a plate of six or more characters inserts it. Once
 * the observed result arrives, the screen returns RESULT_OK and closes.
 */
package com.fenritor.app.pmc.mine.core.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.utils.KeyboardUtil;
import com.fenritor.app.pmc.mine.R;
import com.fenritor.app.pmc.mine.core.viewmodel.CarViewModel;
import com.fenritor.app.pmc.mine.core.viewmodel.ViewModelFactory;
import com.fenritor.app.pmc.mine.databinding.ActivityAddCarBinding;

@Route(path = "/mine/AddCarActivity")
public class AddCarActivity extends BaseHeadViewModelActivity<ActivityAddCarBinding, CarViewModel> {
    private KeyboardUtil keyboardUtil;
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle(R.string.txt_add_car);
        // initViews normally runs with keyboardUtil still null, so this branch builds it; the else
        // branch covers a repeated call.
        if (keyboardUtil == null) {
            keyboardUtil = new KeyboardUtil(this, binding.carNum, binding.keyboardView);
            keyboardUtil.hideSoftInputMethod();
            keyboardUtil.showKeyboard();
        } else {
            keyboardUtil.showKeyboard();
        }
        binding.submit.setOnClickListener(view -> {
            String carNum = binding.carNum.getText().toString();
            // Only length is checked: a five-character entry such as 12345 shows the error toast,
            // while six or more characters go to the view model.
            if (carNum.length() < 6) {
                ToastUtil.show(AddCarActivity.this, "请输入正确的车牌号");
            } else {
                viewModel.insertCar(carNum).observe(this, o -> {
                    // Uses the application context because the activity finishes right after
                    // showing the toast.
                    ToastUtil.show(CommonApplication.getInstance(), "添加成功");
                    setResult(RESULT_OK);
                    finish();
                });
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    protected CarViewModel initViewModel() {
        return new ViewModelProvider(this, new ViewModelFactory()).get(CarViewModel.class);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.carNum.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(AddCarActivity.this, binding.carNum, binding.keyboardView);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.showKeyboard();
                }
                // Returning false lets the field still handle the touch itself, for example to
                // place the cursor.
                return false;
            }
        });
    }
}
