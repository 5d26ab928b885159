package com.pelvofen.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * ViewPager for banners: indicator dots, a title line taken from the adapter's page titles, wrap
 * around at both ends and auto scroll. Call init() after the adapter and the options are set.
 */
public class CatchViewPager extends ViewPager {

	/**
	 * 4000 ms between automatic page changes.
	 */
	private static final long SCROLL_DELAY = 4000;

	private final ArrayList<ImageView> indicators = new ArrayList<ImageView>();
	private TextView titleView;
	private boolean loop;
	private boolean autoScroll;
	private boolean running;
	private final Handler handler = new Handler();

	/** set while the user drags: whether the pages moved at all. */
	private boolean dragging;
	private boolean dragMoved;

	/**
	 * Moves one page ahead; on the last page it jumps to 0 only with loop, otherwise it stays
	 * there.
	 */
	private final Runnable scrollTask = new Runnable() {
		@Override
		public void run() {
			int count = getCount();
			if (count > 1) {
				int next = getCurrentItem() + 1;
				if (next >= count) {
					if (loop) {
						setCurrentItem(0, true);
					}
				} else {
					setCurrentItem(next, true);
				}
			}
			// Reschedules even when there are fewer than two pages, so pages added later still
			// scroll.
			schedule();
		}
	};

	public CatchViewPager(Context context) {
		super(context);
	}

	public CatchViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void addIndicator(ImageView indicator) {
		indicators.add(indicator);
	}

	public void enableLoop() {
		loop = true;
	}

	public void enableAutoScroll() {
		autoScroll = true;
	}

	public void setTitleView(TextView titleView) {
		this.titleView = titleView;
	}

	public void init() {
		// Replaces any page change listener set before, including one from an earlier init().
		setOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPage(position);
				// a page change by hand waits a whole delay before the next automatic one
				schedule();
			}

			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {
				// A non-zero pixel offset during a drag means the pages really moved.
				if (dragging && offsetPixels != 0) {
					dragMoved = true;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				if (state == SCROLL_STATE_DRAGGING) {
					dragging = true;
					dragMoved = false;
				} else if (state == SCROLL_STATE_IDLE && dragging) {
					dragging = false;
					// a drag that could not move the pages pushed past an end: wrap around
					int count = getCount();
					if (loop && !dragMoved && count > 1) {
						if (getCurrentItem() == count - 1) {
							// Jumps without animation, because the drag itself was the user's
							// gesture.
							setCurrentItem(0, false);
						} else if (getCurrentItem() == 0) {
							setCurrentItem(count - 1, false);
						}
					}
				}
			}
		});
		// No selection event comes for the starting page, so its indicator and title are set here.
		showPage(getCurrentItem());
		running = true;
		schedule();
	}

	/**
	 * Without this the handler keeps posting every 4 s while the view is off screen.
	 */
	public void pause() {
		running = false;
		handler.removeCallbacks(scrollTask);
	}

	public void resume() {
		running = true;
		schedule();
	}

	private void schedule() {
		// Removing first keeps at most one pending task, since both scrollTask and onPageSelected
		// call schedule().
		handler.removeCallbacks(scrollTask);
		if (autoScroll && running) {
			handler.postDelayed(scrollTask, SCROLL_DELAY);
		}
	}

	private int getCount() {
		PagerAdapter adapter = getAdapter();
		return adapter == null ? 0 : adapter.getCount();
	}

	private void showPage(int position) {
		for (int i = 0; i < indicators.size(); i++) {
			// Indicators are matched to pages by index; any beyond the page count stay unselected.
			indicators.get(i).setSelected(i == position);
		}
		PagerAdapter adapter = getAdapter();
		// Guards getPageTitle against a position past the adapter's count.
		if (titleView != null && adapter != null && position < adapter.getCount()) {
			CharSequence title = adapter.getPageTitle(position);
			if (title != null) {
				titleView.setText(title);
			}
		}
	}
}
