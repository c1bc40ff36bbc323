package com.fenritor.app.pmc.example.model;

/**
 * The default invoice title, shown by the request demo as its JSON text.
 */
public class InvoiceModel {
    private String id;
    private int type;
    private String identification;
    private String taxpayerIdentificationNumber;
    private String email;
    private boolean isDefault;
}
