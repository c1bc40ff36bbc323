package com.fenritor.app.common.net;

import com.fenritor.app.library.core.net.FenritorHttpService;

/**
 * The app side of the HTTP service. Token and tenant are those of FenritorHttpService, so the app's
 * web views and the library's calls always send the same ones.
 */
public class CommonHttpService {
    private static final CommonHttpService instance = new CommonHttpService();

    public static CommonHttpService getInstance() {
        return instance;
    }

    public void authorToken(String token) {
        FenritorHttpService.getInstance().authorToken(token);
    }

    public String getToken() {
        return FenritorHttpService.getInstance().getToken();
    }

    /**
     * "" while no tenant is set, as it goes straight into request headers.
     */
    public String getTenantId() {
        String tenantId = FenritorHttpService.getInstance().getTenantId();
        return tenantId == null ? "" : tenantId;
    }

    public void setTenantId(String tenantId) {
        FenritorHttpService.getInstance().tenantId(tenantId);
    }
}
