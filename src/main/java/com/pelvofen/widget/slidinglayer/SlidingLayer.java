package com.pelvofen.widget.slidinglayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layer over other content that is opened and closed in code; it starts closed.
 */
public class SlidingLayer extends FrameLayout {

	public SlidingLayer(Context context) {
		super(context);
		// Closed means GONE, so a closed layer takes no layout space.
		setVisibility(GONE);
	}

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVisibility(GONE);
	}

	public boolean isOpened() {
		// Only VISIBLE counts as open; INVISIBLE counts as closed.
		return getVisibility() == VISIBLE;
	}

	public void openLayer() {
		setVisibility(VISIBLE);
	}

	public void closeLayer() {
		setVisibility(GONE);
	}
}
