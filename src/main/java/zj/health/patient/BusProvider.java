package zj.health.patient;

import com.squareup.otto.Bus;

/**
 * The one event bus of the app. Handlers run on the main thread.
 */
public final class BusProvider {

    /**
     * Otto's default Bus requires the main thread; a post from another thread throws.
     */
    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    /**
     * Returns the same bus as getInstance().
     */
    public static Bus getBus() {
        return BUS;
    }
}
