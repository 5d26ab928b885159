/*
 * A plain holder of an id, a name and an optional icon, all filled by the caller.
 */
package zj.health.patient.model;

import android.graphics.drawable.Drawable;

/**
 * 带图标的分类项，由数组资源生成。
 */
public class ListItemIcoCategoryModel {

	public int id;
	public String name;
	public Drawable icon;
}
