/*
 * Shows the snapshot image of an electronic invoice identified by the fphm and fpdm intent extras.
 * onCreate reads those extras and the access token, wires the views, then calls getPdf. getPdf
 * posts the two codes as JSON through ApiWapper and loads the returned snapshot URL into the image
 * view with Glide. An API failure hides the image area and shows the no-data text instead. The
 * request's subscription is handed to the base activity through addSubscription.
 */
package com.example.eletronicinvoicearr;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.eletronicinvoicearr.base.KdBaseActivity;
import com.example.eletronicinvoicearr.data.bean.ResPdf;
import com.example.eletronicinvoicearr.data.bean.request.ReqPdf;
import com.example.eletronicinvoicearr.data.retrofit.ApiWapper;
import com.example.eletronicinvoicearr.data.retrofit.RetrofitUtil;
import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.Subscription;

public class KdInvoicePDFActivity extends KdBaseActivity implements View.OnClickListener {
    private ImageView pdf_image;
    private RelativeLayout rl_download;
    private ImageButton back;
    private LinearLayout ll_img;
    private TextView tv_no_data, change_invoice, img_hint;
    /**
     * fphm, fpdm and token come straight from the launching intent and are null when the extra was
     * not supplied.
     */
    private String fphm;
    private String fpdm;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_pdf);
        fphm = getIntent().getStringExtra("fphm");
        fpdm = getIntent().getStringExtra("fpdm");
        token = getIntent().getStringExtra("token");
        // initView must run before getPdf, because the response callbacks write to pdf_image,
        // ll_img, tv_no_data and img_hint.
        initView();
        getPdf();
    }

    private void initView() {
        pdf_image = findViewById(R.id.kd_img_invoice);
        back = findViewById(R.id.kd_back);
        ll_img = findViewById(R.id.kd_ll_img);
        tv_no_data = findViewById(R.id.kd_not_pdf);
        change_invoice = findViewById(R.id.kd_btn_change);
        rl_download = findViewById(R.id.kd_rl_download);
        img_hint = findViewById(R.id.kd_img_hint);
        back.setOnClickListener(this);
        change_invoice.setOnClickListener(this);
        rl_download.setOnClickListener(this);
    }

    public void getPdf() {
        ReqPdf reqPdf = new ReqPdf();
        reqPdf.setFphm(fphm);
        reqPdf.setFpdm(fpdm);
        String json = new Gson().toJson(reqPdf);
        // Gson serializes the ReqPdf fields, and the body is labelled as UTF-8 JSON for the POST.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Subscription subscription = new ApiWapper().getPdf(requestBody, token).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a RetrofitUtil.APIException shows its message and switches to the no-data
                // view; any other error leaves the layout as it was.
                if (e instanceof RetrofitUtil.APIException) {
                    RetrofitUtil.APIException apiException = (RetrofitUtil.APIException) e;
                    Toast.makeText(KdInvoicePDFActivity.this, apiException.message, Toast.LENGTH_LONG).show();
                    ll_img.setVisibility(View.GONE);
                    tv_no_data.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNext(Object o) {
                // ApiWapper.getPdf emits ResPdf items, so the cast holds. The hint text is set
                // only after a successful response.
                ResPdf resPdf = (ResPdf) o;
                Glide.with(KdInvoicePDFActivity.this).load(resPdf.getSnapshoturl()).into(pdf_image);
                img_hint.setText(getString(R.string.img_hint));
            }
        });
        addSubscription(subscription);
    }

    @Override
    public void onClick(View v) {
        // The back button closes the screen; this listener takes no action for any other view.
        if (v.getId() == R.id.kd_back) {
            finish();
        }
    }
}
