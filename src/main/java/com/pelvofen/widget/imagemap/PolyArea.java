package com.pelvofen.widget.imagemap;

/**
 * One tap area of an image map: an id, a name and a polygon in map coordinates.
 */
public class PolyArea {

	public int id;

	public String name;

	private final float[] xs;

	private final float[] ys;

	/**
	 * coords lists the corners as "x1,y1,x2,y2,...".
	 */
	public PolyArea(int id, String name, String coords) {
		this.id = id;
		this.name = name;
		String[] values = coords.split(",");
		// An odd value count drops the last value, e.g. "0,0,10,0,10,10" gives three corners.
		xs = new float[values.length / 2];
		ys = new float[values.length / 2];
		for (int i = 0; i < xs.length; i++) {
			xs[i] = Float.parseFloat(values[2 * i].trim());
			ys[i] = Float.parseFloat(values[2 * i + 1].trim());
		}
	}

	/**
	 * Whether the point lies inside the polygon (even-odd ray crossing).
	 */
	public boolean contains(float x, float y) {
		boolean inside = false;
		// j starts at the last corner, so the closing edge back to the first corner is tested too.
		for (int i = 0, j = xs.length - 1; i < xs.length; j = i++) {
			// Horizontal edges fail this test, so the division below never divides by zero.
			if ((ys[i] > y) != (ys[j] > y)
					&& x < (xs[j] - xs[i]) * (y - ys[i]) / (ys[j] - ys[i]) + xs[i]) {
				inside = !inside;
			}
		}
		return inside;
	}
}
