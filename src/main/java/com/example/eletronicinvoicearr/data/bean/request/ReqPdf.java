package com.example.eletronicinvoicearr.data.bean.request;

/**
 * Body of the snapshot request (Gson bean): the invoice number (fphm) and invoice code (fpdm).
 */
public class ReqPdf {
    private String fphm;
    private String fpdm;

    public String getFphm() {
        return fphm;
    }

    public void setFphm(String fphm) {
        this.fphm = fphm;
    }

    public String getFpdm() {
        return fpdm;
    }

    public void setFpdm(String fpdm) {
        this.fpdm = fpdm;
    }
}
