package com.fenritor.app.pmc;

import stubs.server.StandInServer;

/**
 * Starts the stand-in backend, fresh from its seed, on a free port of this machine (the same one on
 * each restart) and points the
 * app's server setting (system property app.server, read by CommonApplication) at it. Call it in
 * each test class's @BeforeClass; tests in one class share the server's state.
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
        System.setProperty("app.server", "http://127.0.0.1:" + server.getPort());
        System.setProperty("portal.server", "http://127.0.0.1:" + server.getPort());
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
