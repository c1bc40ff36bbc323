/*
 * Screen for editing an existing invoice header, passed in as invoiceModel. initViews shows only
 * the form matching the model's type and hands the model to that form's binding, so the fields
 * start filled. On save, the screen validates the fields and copies the edited text into a new
 * InvoiceModel carrying the same id. It then sends it through changeInvoice and closes when the
 * response code is "200".
 */
package com.fenritor.app.pmc.invoice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.pmc.invoice.R;
import com.fenritor.app.pmc.invoice.databinding.ActivityEditInvoiceBinding;
import com.fenritor.app.pmc.invoice.viewModel.InvoiceViewModel;
import com.fenritor.app.pmc.invoice.viewModel.ViewModelFactory;

@Route(path = "/invoice/EditInvoiceActivity")
public class EditInvoiceActivity extends BaseHeadViewModelActivity<ActivityEditInvoiceBinding, InvoiceViewModel> {


    // Injected from the "INVOICE" intent extra
    InvoiceModel invoiceModel;

    /**
     * These are integer type codes compared with invoiceModel.getType(), unlike the string codes
     * that AddInvoiceActivity sends.
     */
    public static final int INVOICE_TYPE_PERSON = 1;
    public static final int INVOICE_TYPE_COMPANY = 2;

    @Override
    protected InvoiceViewModel initViewModel() {
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(InvoiceViewModel.class);
        return viewModel;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("编辑发票抬头");
        // invoiceModel must already be set when this runs, or getType() throws
        // NullPointerException. The type cannot be changed on this screen, and any value other
        // than 1 is shown as a company header.
        if (invoiceModel.getType() == INVOICE_TYPE_PERSON) {
            binding.tvType.setText("个人");
            binding.personInvoice.getRoot().setVisibility(View.VISIBLE);
            binding.personInvoice.setInvoice(invoiceModel);
        } else {
            binding.tvType.setText("企业");
            binding.companyInvoice.getRoot().setVisibility(View.VISIBLE);
            binding.companyInvoice.setInvoice(invoiceModel);
        }
        // The checkbox starts from the stored default flag, so the user sees the current setting
        // before changing it.
        binding.invoiceDefault.cbNotification.setChecked(invoiceModel.isDefault());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_invoice;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRequest();
            }
        });
    }

    private void saveRequest() {
        // A new object is built rather than changing invoiceModel. Only the id is copied across,
        // and the remaining fields come from the form or stay at whatever InvoiceModel's
        // constructor gives.
        InvoiceModel model = new InvoiceModel();
        model.setId(invoiceModel.getId());
        // The branch follows the loaded model's type, not anything in the UI, so the form that was
        // made visible is the one read.
        if (invoiceModel.getType() == INVOICE_TYPE_PERSON) {
            if (checkIfNull(INVOICE_TYPE_PERSON)) {
                model.setType(INVOICE_TYPE_PERSON);
                model.setIdentification(binding.personInvoice.invoiceTitle.getText().toString().trim());
                model.setEmail(binding.personInvoice.personInvoiceEmail.getText().toString().trim());
            } else {
                return;
            }
        } else {
            if (checkIfNull(INVOICE_TYPE_COMPANY)) {
                model.setType(INVOICE_TYPE_COMPANY);
                model.setIdentification(binding.companyInvoice.companyInvoiceTitle.getText().toString().trim());
                model.setTaxpayerIdentificationNumber(binding.companyInvoice.taxPayNum.getText().toString().trim());
                model.setOpeningBank(binding.companyInvoice.bankName.getText().toString().trim());
                model.setBankAccount(binding.companyInvoice.bankCount.getText().toString().trim());
                model.setCompanyAddress(binding.companyInvoice.companyAddress.getText().toString().trim());
                model.setCompanyPhone(binding.companyInvoice.companyPhone.getText().toString().trim());
                model.setEmail(binding.companyInvoice.companyEmail.getText().toString().trim());
            } else {
                return;
            }
        }
        model.setDefault(binding.invoiceDefault.cbNotification.isChecked());
        // The screen finishes only on code "200", and the server message is toasted whether or not
        // the update succeeded.
        viewModel.changeInvoice(model).observe(this, it -> {
            if (it.getCode().equals("200")) {
                finish();
            }
            ToastUtil.show(this, it.getMsg());
        });
    }

    /**
     * This applies the same rule as AddInvoiceActivity: a personal header needs a title, and a
     * company header needs a title and a taxpayer number. The method returns false after a toast
     * for the first empty field.
     */
    private boolean checkIfNull(int type) {
        if (type == INVOICE_TYPE_PERSON) {
            if (TextUtils.isEmpty(binding.personInvoice.invoiceTitle.getText().toString().trim())) {
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.companyInvoice.companyInvoiceTitle.getText().toString().trim())) {
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
            if (TextUtils.isEmpty(binding.companyInvoice.taxPayNum.getText().toString().trim())) {
                ToastUtil.show(this, "请输入纳税人识别号");
                return false;
            }
        }
        return true;
    }
}
