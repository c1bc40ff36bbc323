package com.fenritor.app.pmc;

import stubs.server.StandInServer;

/**
 * Starts the stand-in backend, fresh from its seed, on a free port of this machine and points the
 * app's server setting (system property app.server, read by CommonApplication) at it. Call it in
 * each test class's @BeforeClass; tests in one class share the server's state.
 */
public final class StandIn {
    private static StandInServer server;

    private StandIn() {
    }

    public static StandInServer start() throws Exception {
        stop();
        server = new StandInServer(0);
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getPort());
        return server;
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
