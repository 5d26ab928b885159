/*
 * Public constant holder for ten fixed int arrays. Each name gives its element count, so nineAttrs
 * has nine, pairAttrs two and twelveAttrs twelve, and every array lists its values in ascending
 * order.
 */
package com.lanrelor.lsrmyy;

public final class R$styleable {
	public static final int[] nineAttrs = {2130771980, 2130771981, 2130771982, 2130771983, 2130771984, 2130771985, 2130771986, 2130771987, 2130771988};
	/**
	 * Nineteen entries: seventeen values in the 1684xxxx range come first, then two in the
	 * 2130772xxx range, so the ascending order holds.
	 */
	public static final int[] nineteenAttrs = {16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842976, 16842987, 16843003, 16843004, 16843006, 16843009, 16843049, 16843050, 16843051, 16843302, 16843685, 2130772005, 2130772006};
	public static final int[] pairAttrs = {2130771993, 2130771994};
	public static final int[] singleAttr = {2130771989};
	public static final int[] sixAttrs = {16842901, 16842904, 2130772008, 2130772009, 2130772010, 2130772011};
	public static final int[] sixAttrsB = {2130771999, 2130772000, 2130772001, 2130772002, 2130772003, 2130772004};
	public static final int[] triAttrs = {2130771995, 2130771996, 2130771997};
	public static final int[] triAttrsB = {2130771990, 2130771991, 2130771992};
	/**
	 * Shares its first value, 16842901, with sixAttrs, so that entry appears in both arrays.
	 */
	public static final int[] triAttrsC = {16842901, 16842964, 2130771998};
	public static final int[] twelveAttrs = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979};
}
