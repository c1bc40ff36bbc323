/*
 * Shows the user's saved invoice headers in a vertical list whose rows can be swiped, and lets the
 * user add, edit or delete a header. When the activity is opened with jump type "pay", the user
 * can also pick one. loadData requests the list through InvoiceViewModel, hands the result to the
 * adapter and switches the page state between empty and filled. loadData runs on data init, on
 * pull-to-refresh, on every resume and after a successful delete. Add and edit open other routes
 * through ARouter. A pick posts the chosen model on the "INVOICE_SELECT" LiveEventBus channel and
 * closes the screen.
 */
package com.fenritor.app.pmc.invoice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.adapter.RVBindingAdapter;
import com.fenritor.app.base.event.ItemClickListener;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.model.PageUIState;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.common.ui.dialog.AlertDialog;
import com.fenritor.app.common.ui.widget.SwipeItemLayout;
import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.library.member.net.request.MyInvoicesRequest;
import com.fenritor.app.pmc.invoice.BR;
import com.fenritor.app.pmc.invoice.R;
import com.fenritor.app.pmc.invoice.databinding.ActivityMyInvoiceBinding;
import com.fenritor.app.pmc.invoice.databinding.ItemMyInvoiceBinding;
import com.fenritor.app.pmc.invoice.viewModel.InvoiceViewModel;
import com.fenritor.app.pmc.invoice.viewModel.ViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;

/**
 * 我的发票
 */
@Route(path = "/invoice/MyInvoiceActivity")
public class MyInvoiceActivity extends BaseHeadViewModelActivity<ActivityMyInvoiceBinding, InvoiceViewModel> implements ItemClickListener<InvoiceModel> {

    /**
     * Binds each InvoiceModel to item_my_invoice through the BR.invoice variable; it is created in
     * initViews and filled by loadData.
     */
    RVBindingAdapter<ItemMyInvoiceBinding, InvoiceModel> invoiceAdapter;
    /**
     * Set by ARouter injection from the "KEY_INVOICE_JUMP" extra; only the value "pay" changes
     * behaviour, by making rows selectable.
     */
    @Autowired(name = "KEY_INVOICE_JUMP")
    String jumpType = "";
    @Override
    protected InvoiceViewModel initViewModel() {
        // Stores the view model in the inherited viewModel field as well as returning it, because
        // loadData and the delete handler read that field directly.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(InvoiceViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("我的发票抬头");
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once rather than after the reload finishes, so the list
                // updates without a refresh indicator.
                binding.swipeRefresh.setRefreshing(false);
                loadData();
            }
        });

        invoiceAdapter = new RVBindingAdapter<ItemMyInvoiceBinding, InvoiceModel>(MyInvoiceActivity.this, BR.invoice) {
            @Override
            public void onBindItem(ItemMyInvoiceBinding binding, InvoiceModel model, int position) {
                binding.leftToDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                binding.editInvoice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the row's model object to the edit route under the "INVOICE" key.
                        ARouter.getInstance().build("/invoice/EditInvoiceActivity")
                                .withObject("INVOICE", model)
                                .navigation();
                    }
                });
                binding.leftToDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AlertDialog alertDialog = new AlertDialog(MyInvoiceActivity.this);
                        alertDialog.builder();
                        alertDialog.setTitle("提示");
                        alertDialog.setMsg("是否确认删除?");
                        alertDialog.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Deletes by the row's id. Only a response code of "200" reloads
                                // the list, and the server message is shown as a toast either way.
                                viewModel.deleteInvoice(model.getId()).observe(MyInvoiceActivity.this, data -> {
                                    if (data.getCode().equals("200")) {
                                        loadData();
                                    }
                                    ToastUtil.show(MyInvoiceActivity.this, data.getMsg());
                                });
                            }
                        });
                        alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        alertDialog.show();
                    }
                });
                // Rows get a tap handler only in pay mode; otherwise tapping the row background
                // does nothing here.
                if (jumpType.equals("pay")) {
                    binding.itemBg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the tapped model to any observer of "INVOICE_SELECT", then
                            // finishes this activity.
                            LiveEventBus.get("INVOICE_SELECT").post(model);
                            finish();

                        }
                    });
                }
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_my_invoice;
            }
        };
        binding.invoiceList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.invoiceList.setAdapter(invoiceAdapter);
        // Routes touch events through SwipeItemLayout's listener so that list rows can be swiped.
        binding.invoiceList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invoice;
    }

    @Override
    protected void initData() {
        super.initData();
        ArrayList<InvoiceModel> models = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            InvoiceModel model = new InvoiceModel();
            models.add(model);
        }
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so headers added or edited on the add and edit
        // routes appear without a manual refresh.
        loadData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/invoice/AddInvoiceActivity").navigation();
            }
        });
    }

    /**
     * Builds a fresh MyInvoicesRequest on each call and observes the returned LiveData with this
     * activity as owner. Each emission replaces the adapter's whole list and then updates the page
     * state from the list's size.
     */
    private void loadData() {
        MyInvoicesRequest invoicesRequest = new MyInvoicesRequest();
        viewModel.myInvoices(invoicesRequest).observe(this, data -> {
            invoiceAdapter.setDataList(data);
            updatePageUIState(data.size());
        });
    }

    /**
     * Picks the page view's state from the row count: 0 gives EMPTY, and any other count, such as
     * 3, gives FILLDATA.
     */
    protected void updatePageUIState(int size) {
        if (size == 0) {
            //修改页面状态，空数据
            binding.pageState.setPageState(PageUIState.EMPTY.getState());
        } else {
            binding.pageState.setPageState(PageUIState.FILLDATA.getState());
        }
    }

    @Override
    public void onItemClicked(View view, InvoiceModel item) {

    }
}
