package com.fenrovex.applications.gallia;

/**
 * Runs the slide show on its own thread so the caller returns at once; start() must be called,
 * since run() alone would block the caller.
 */
class JPEGMenuAppClosure6  extends Thread {
    private final JPEGMenuApp app;

    JPEGMenuAppClosure6(JPEGMenuApp app) {
        this.app = app;
    }

    public void run() {
        app.slideShow();
    }

}
