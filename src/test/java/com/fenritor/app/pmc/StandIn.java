package com.fenritor.app.pmc;

import stubs.server.StandInServer;

/**
 * Starts the stand-in backend, fresh from its seed, on a free port of this machine (the same one on
 * each restart) and points the app's settings (system properties: app.server, read by
 * CommonApplication, and each host setting README lists) at it. Call it in each test class's
 * @BeforeClass; tests in one class share the server's state.
 */
public final class StandIn {
    private static StandInServer server;
    /** Kept across restarts: the app's services keep the address they were made with. */
    private static int port;

    private StandIn() {
    }

    public static StandInServer start() throws Exception {
        stop();
        server = new StandInServer(port);
        server.start();
        port = server.getPort();
        String base = server.getBaseUrl();
        for (String setting : new String[] {"app.server", "tc.server", "pay.server", "mall.server", "gate.server", "demo.server", "portal.server", "site.server"}) {
            System.setProperty(setting, base);
        }
        System.setProperty("talleno.server", base + "/talleno/");
        System.setProperty("greatwall.server", base + "/znsq");
        System.setProperty("talleno.sip", "127.0.0.1:16060");
        System.setProperty("talleno.phone", "127.0.0.1:25260");
        return server;
    }

    /**
     * Closes every estate's office (its hours end where they start), so that the forms a user opens
     * show their closed-hours dialog at any time of day, as they do after hours.
     */
    public static void closeOffices() {
        server.backend.table("divides").forEach(d -> d.addProperty("officeHours", "00:00-00:00"));
    }

    public static StandInServer get() {
        return server;
    }

    public static void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
