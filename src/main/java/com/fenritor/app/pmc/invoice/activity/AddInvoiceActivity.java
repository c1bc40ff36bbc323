/*
 * Screen for creating an invoice header, either personal or company. The radio group switches
 * which of the two forms is visible. On save, the screen validates the required fields for the
 * checked type and copies the trimmed field text into an AddInvoiceRequest. It then sends the
 * request through InvoiceViewModel and closes itself when the response code is "200".
 */
package com.fenritor.app.pmc.invoice.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;

import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.net.request.AddInvoiceRequest;
import com.fenritor.app.pmc.invoice.R;
import com.fenritor.app.pmc.invoice.databinding.ActivityAddInvoiceBinding;
import com.fenritor.app.pmc.invoice.viewModel.InvoiceViewModel;
import com.fenritor.app.pmc.invoice.viewModel.ViewModelFactory;

@Route(path = "/invoice/AddInvoiceActivity")
public class AddInvoiceActivity extends BaseHeadViewModelActivity<ActivityAddInvoiceBinding, InvoiceViewModel> {
    /**
     * These strings are sent as the request type and also select which required fields checkIfNull
     * tests.
     */
    public static final String INVOICE_TYPE_PERSON = "1";
    public static final String INVOICE_TYPE_COMPANY = "2";

    @Override
    protected InvoiceViewModel initViewModel() {
        // The provider keeps one InvoiceViewModel per activity, built by ViewModelFactory.
        // initViewModel stores it in the inherited viewModel field as well as returning it.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(InvoiceViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_invoice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("新增发票抬头");
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only visibility is swapped here. The hidden form keeps its text, but saveRequest reads
        // only the fields of the checked type.
        binding.invoiceType.typeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.person_type) {
                    binding.companyInvoice.getRoot().setVisibility(View.GONE);
                    binding.personInvoice.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.companyInvoice.getRoot().setVisibility(View.VISIBLE);
                    binding.personInvoice.getRoot().setVisibility(View.GONE);
                }
            }
        });
        binding.saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRequest();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void saveRequest() {
        AddInvoiceRequest request = new AddInvoiceRequest();
        // Any checked id other than person_type goes to the company branch, including -1 when no
        // button is checked.
        if (binding.invoiceType.typeRadio.getCheckedRadioButtonId() == R.id.person_type) {
            // checkIfNull returns true when the required fields are filled. On false it has
            // already shown a toast, so the method just returns without sending anything.
            if (checkIfNull(INVOICE_TYPE_PERSON)) {
                request.setType(INVOICE_TYPE_PERSON);
                request.setIdentification(binding.personInvoice.invoiceTitle.getText().toString().trim());
                request.setEmail(binding.personInvoice.personInvoiceEmail.getText().toString().trim());
            } else {
                return;
            }
        } else {
            if (checkIfNull(INVOICE_TYPE_COMPANY)) {
                request.setType(INVOICE_TYPE_COMPANY);
                request.setIdentification(binding.companyInvoice.companyInvoiceTitle.getText().toString().trim());
                request.setTaxpayerIdentificationNumber(binding.companyInvoice.taxPayNum.getText().toString().trim());
                request.setOpeningBank(binding.companyInvoice.bankName.getText().toString().trim());
                request.setBankAccount(binding.companyInvoice.bankCount.getText().toString().trim());
                request.setCompanyAddress(binding.companyInvoice.companyAddress.getText().toString().trim());
                request.setCompanyPhone(binding.companyInvoice.companyPhone.getText().toString().trim());
                request.setEmail(binding.companyInvoice.companyEmail.getText().toString().trim());
            } else {
                return;
            }
        }
        // The default flag is read from the checkbox for both types.
        request.setDefault(binding.invoiceDefault.cbNotification.isChecked());
        // The screen finishes only when the code is "200", but the server message is toasted in
        // every case, so failures are shown to the user too.
        viewModel.addInvoice(request).observe(this, it -> {
            if (it.getCode().equals("200")) {
                finish();
            }
            ToastUtil.show(this, it.getMsg());
        });
    }


    /**
     * Returns true when the fields are present, despite its name. A personal header needs only a
     * title, while a company header needs a title and a taxpayer number. The email, bank, address
     * and phone fields are optional. The first missing field gets a toast and ends the check.
     */
    private boolean checkIfNull(String type){
        if (type.equals(INVOICE_TYPE_PERSON)){
            if (TextUtils.isEmpty(binding.personInvoice.invoiceTitle.getText().toString().trim())){
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.companyInvoice.companyInvoiceTitle.getText().toString().trim())){
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
            if (TextUtils.isEmpty(binding.companyInvoice.taxPayNum.getText().toString().trim())){
                ToastUtil.show(this, "请输入纳税人识别号");
                return false;
            }
        }
        return true;
    }
}
