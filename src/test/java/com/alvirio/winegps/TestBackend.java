/*
 * Starts one shared test backend server and publishes its base URL through two system properties,
 * one for the API address and one for the video-parser address.
 */
package com.alvirio.winegps;

import server.BackendServer;

/**
 * Starts the backend stand-in once per Robolectric sandbox on a free port and points the app's
 * backend settings at it; call it before the app's network classes are first used.
 */
public final class TestBackend {

    /**
     * Null until the first start, then kept, so later calls return the same server without
     * starting another.
     */
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("winegps.base_url", server.baseUrl());
            System.setProperty("winegps.video_parser_url", server.baseUrl());
        }
        return server;
    }
}
