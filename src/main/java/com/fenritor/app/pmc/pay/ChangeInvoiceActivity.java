/*
 * Lets the user change the invoice tied to a payment record, identified by ids passed in the route
 * extras. On start it pre-fills a personal or company form from the default invoice, else the
 * first saved invoice, else the house name. Confirming validates the visible form and saves it as
 * an invoice through PayViewModel. It then submits a change request with the returned invoice id
 * and closes on success.
 */
package com.fenritor.app.pmc.pay;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenritor.app.base.http.BaseResponse;
import com.fenritor.app.base.util.StringUtil;
import com.fenritor.app.base.util.ToastUtil;
import com.fenritor.app.common.application.CommonApplication;
import com.fenritor.app.common.ui.activity.BaseHeadViewModelActivity;
import com.fenritor.app.library.member.model.InvoiceModel;
import com.fenritor.app.library.member.net.request.AddInvoiceRequest;
import com.fenritor.app.library.member.net.request.ChangeInvoiceRequest;
import com.fenritor.app.library.member.net.request.MyInvoicesRequest;
import com.fenritor.app.pmc.pay.databinding.ActivityChangeInvoiceBinding;
import com.fenritor.app.pmc.pay.viewmodel.PayViewModel;
import com.fenritor.app.pmc.pay.viewmodel.ViewModelFactory;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Registered under this path so ARouter can open it, and its extras are copied into the fields
 * below by the matching Autowired injector.
 */
@Route(path = "/pay/ChangeInvoiceActivity")
public class ChangeInvoiceActivity extends BaseHeadViewModelActivity<ActivityChangeInvoiceBinding, PayViewModel> {
    @Override
    protected PayViewModel initViewModel() {
        // Builds PayViewModel through the pay package's factory and stores it in viewModel, which
        // every later request on this screen goes through.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(PayViewModel.class);
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_invoice;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setHeadTitle("换开发票");
    }

    /**
     * Holds the last value delivered by getDefaultInvoice, or null when there is none. saveRequest
     * uses it to decide whether the new invoice's default flag comes from the checkbox.
     */
    private InvoiceModel defaultInvoice;

    @Override
    protected void initListener() {
        super.initListener();
        // Shows exactly one of the two forms. person_type shows the personal form, and any other
        // checked id, including -1 from a cleared group, shows the company form.
        binding.invoiceType.typeRadio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.person_type) {
                    binding.invoiceCompany.getRoot().setVisibility(View.GONE);
                    binding.invoicePerson.getRoot().setVisibility(View.VISIBLE);
                } else {
                    binding.invoiceCompany.getRoot().setVisibility(View.VISIBLE);
                    binding.invoicePerson.getRoot().setVisibility(View.GONE);
                }
            }
        });
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRequest();
            }
        });
        binding.invoicePerson.personTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both select buttons open the same picker route with KEY_INVOICE_JUMP set to pay.
                // Nothing here waits for a result; a chosen invoice is taken only from the
                // INVOICE_SELECT observer below.
                ARouter.getInstance().build("/invoice/MyInvoiceActivity").withString("KEY_INVOICE_JUMP","pay").navigation();
            }
        });
        binding.invoiceCompany.companyTypeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/invoice/MyInvoiceActivity").withString("KEY_INVOICE_JUMP","pay").navigation();
            }
        });
        // Bound to this activity's lifecycle. Type 1 fills the personal form and any other type
        // fills the company form, and setChecked lets the radio listener swap visibility.
        LiveEventBus
                .get("INVOICE_SELECT", InvoiceModel.class)
                .observe(this, new Observer<InvoiceModel>() {
                    @Override
                    public void onChanged(InvoiceModel invoiceModel) {
                        if (invoiceModel.getType() == 1) {
                            binding.invoiceType.personType.setChecked(true);
                            binding.invoicePerson.setInvoice(invoiceModel);
                        } else {
                            binding.invoiceType.companyType.setChecked(true);
                            binding.invoiceCompany.setInvoice(invoiceModel);
                        }
                    }
                });
    }


    public static final String INVOICE_TYPE_PERSON = "1";
    public static final String INVOICE_TYPE_COMPANY = "2";
    /**
     * Set from intent extras by the Autowired injector, and each stays null when its extra is
     * missing.
     */
    String receptNo ;

    String divideId ;

    String houseId ;

    String orderId ;

    String houseName ;

    @Override
    protected void initData() {
        super.initData();
        binding.setReceptNo(receptNo);
        // Falls back in three steps. A non-null default invoice is shown directly; otherwise the
        // first invoice from myInvoices is shown; otherwise showDefaultInvoice gets null and
        // writes houseName as the personal title.
        viewModel.getDefaultInvoice().observe(this, new Observer<InvoiceModel>() {
            @Override
            public void onChanged(InvoiceModel invoiceModel) {
                defaultInvoice=invoiceModel;
                if (invoiceModel == null) {
                    viewModel.myInvoices(new MyInvoicesRequest()).observe(ChangeInvoiceActivity.this, new Observer<List<InvoiceModel>>() {
                        @Override
                        public void onChanged(List<InvoiceModel> invoiceModels) {
                            if(invoiceModels!=null&&invoiceModels.size()>0){
                                showDefaultInvoice(invoiceModels.get(0));
                            }else{
                                showDefaultInvoice(defaultInvoice);
                            }
                        }
                    });
                }else {
                    showDefaultInvoice(invoiceModel);
                }
            }
        });
    }


    /**
     * Checks the matching radio and fills that form's binding, and leaves any hiding of the other
     * form to the radio listener.
     */
    private void showDefaultInvoice(InvoiceModel invoiceModel){
        if (invoiceModel == null) {
            // With no invoice the radio is left unchanged and only the personal title is filled,
            // with houseName, which is null if that extra was absent.
            binding.invoicePerson.invoiceTitle.setText(houseName);
        } else {
            if (invoiceModel.getType() == 1) {
                binding.invoiceType.personType.setChecked(true);
                binding.invoicePerson.getRoot().setVisibility(View.VISIBLE);
                binding.invoicePerson.setInvoice(invoiceModel);
            } else {
                binding.invoiceType.companyType.setChecked(true);
                binding.invoiceCompany.getRoot().setVisibility(View.VISIBLE);
                binding.invoiceCompany.setInvoice(invoiceModel);
            }
        }
    }

    /**
     * Closes the screen only when the response code is the string 0, but shows the response
     * message in every case so that failures are reported too.
     */
    private void changeInvoice(ChangeInvoiceRequest request){
        viewModel.changeToInvoice(request).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                if (response.getCode().equals("0")) {
                    finish();
                }
                ToastUtil.show(ChangeInvoiceActivity.this, response.getMsg());
            }
        });
    }
    /**
     * Validates the form that matches the checked radio and builds an AddInvoiceRequest from its
     * trimmed fields. It returns early, sending nothing, when a required field is empty.
     */
    private void saveRequest() {
        AddInvoiceRequest request = new AddInvoiceRequest();
        if (binding.invoiceType.typeRadio.getCheckedRadioButtonId() == R.id.person_type) {
            if (checkIfNull(INVOICE_TYPE_PERSON)) {

                request.setType(INVOICE_TYPE_PERSON);
                request.setIdentification(binding.invoicePerson.invoiceTitle.getText().toString().trim());
                request.setEmail(binding.invoicePerson.invoiceEmail.getText().toString().trim());

            } else {
                return;
            }
        } else {
            if (checkIfNull(INVOICE_TYPE_COMPANY)) {
                request.setType(INVOICE_TYPE_COMPANY);
                request.setIdentification(binding.invoiceCompany.companyInvoiceTitle.getText().toString().trim());
                request.setTaxpayerIdentificationNumber(binding.invoiceCompany.taxPayNum.getText().toString().trim());
                request.setOpeningBank(binding.invoiceCompany.bankName.getText().toString().trim());
                request.setBankAccount(binding.invoiceCompany.bankCount.getText().toString().trim());
                request.setCompanyAddress(binding.invoiceCompany.companyAddress.getText().toString().trim());
                request.setCompanyPhone(binding.invoiceCompany.companyPhone.getText().toString().trim());
                request.setEmail(binding.invoiceCompany.companyEmail.getText().toString().trim());
            } else {
                return;
            }
        }
        // With no existing default, the new invoice is always sent as default and the checkbox is
        // ignored; with one, the checkbox decides.
        if(defaultInvoice!=null){
            request.setDefault(binding.invoiceDefault.cbNotification.isChecked());
        }else {
            request.setDefault(true);
        }
        // Two calls run in order: confirmInvoice saves the invoice, and only its returned id lets
        // changeInvoice attach it to this record. The change request therefore never goes out
        // before the save answers.
        viewModel.confirmInvoice(request).observe(ChangeInvoiceActivity.this, new Observer<InvoiceModel>() {
            @Override
            public void onChanged(InvoiceModel result) {
                // Goes ahead only when result is non-null and StringUtil.isNullStr returns true
                // for its id. Otherwise a generic error toast is shown and nothing is sent.
                if(result !=null&& StringUtil.isNullStr(result.getId())){
                    ChangeInvoiceRequest request=new ChangeInvoiceRequest();
                    request.setDivideId(divideId);
                    request.setHouseId(houseId);
                    request.setTaxId(orderId);
                    request.setInvoiceId(result.getId());
                    changeInvoice(request);
                }else {
                    ToastUtil.show(CommonApplication.getInstance(),"系统未知错误");
                }
            }
        });
    }

    /**
     * Despite its name, it returns true when the required fields are filled and shows a toast for
     * the first empty one. Person type needs only the title; any other type is checked as company
     * and needs both title and taxpayer number.
     */
    private boolean checkIfNull(String type) {
        if (type.equals(INVOICE_TYPE_PERSON)) {
            if (TextUtils.isEmpty(binding.invoicePerson.invoiceTitle.getText().toString().trim())) {
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
        } else {
            if (TextUtils.isEmpty(binding.invoiceCompany.companyInvoiceTitle.getText().toString().trim())) {
                ToastUtil.show(this, "请输入电子发票抬头");
                return false;
            }
            if (TextUtils.isEmpty(binding.invoiceCompany.taxPayNum.getText().toString().trim())) {
                ToastUtil.show(this, "请输入纳税人识别号");
                return false;
            }
        }
        return true;
    }


}
