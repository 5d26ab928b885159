package zj.health.patient.ui;

/**
 * A task as its screen or list drives it: the first (or only) request, then the next pages.
 */
public interface ListPagerRequestListener {

	/**
	 * The page the first request asks for; both department tasks return 0.
	 */
	int getStartPage();

	int getPageSize();

	void request();

	/**
	 * A listener that isn't paged has no next page.
	 */
	default void requestNext() {
	}

	default boolean hasMore() {
		return false;
	}
}
