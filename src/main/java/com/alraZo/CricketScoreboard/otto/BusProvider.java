/*
 * Every poster and subscriber shares the BUS created when this class loads.
 */
package com.alraZo.CricketScoreboard.otto;

import com.squareup.otto.Bus;

/**
 * Holds the app's one Otto bus.
 */
public final class BusProvider {
    private static final Bus BUS = new Bus();

    public static Bus getInstance() {
        return BUS;
    }
}
