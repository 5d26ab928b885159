package zj.health.patient;

/**
 * Event classes posted on the BusProvider bus.
 */
public final class Events {

    /**
     * Tells the home pager to reload its banners.
     */
    public static class HeaderSuccessEvent {
    }
}
