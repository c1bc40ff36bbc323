/*
 * Plain data holder for the invoice PDF response, with getters and setters for a snapshot image
 * URL and a PDF URL.
 */
package com.example.eletronicinvoicearr.data.bean;

public class ResPdf {
    private String snapshoturl;
    private String pdfurl;

    public String getSnapshoturl() {
        return snapshoturl;
    }

    public void setSnapshoturl(String snapshoturl) {
        this.snapshoturl = snapshoturl;
    }

    public String getPdfurl() {
        return pdfurl;
    }

    public void setPdfurl(String pdfurl) {
        this.pdfurl = pdfurl;
    }
}
