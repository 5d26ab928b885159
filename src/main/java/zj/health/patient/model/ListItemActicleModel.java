/*
 * One article of a list, built from JSON and passed between screens as a Parcelable. The JSON
 * constructor reads five keys, writeToParcel writes the same five fields, and CREATOR rebuilds
 * them through the Parcel constructor.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 文章列表项，作为 "list_item" 传给详情页。
 */
public class ListItemActicleModel implements Parcelable {

	public long id;
	public String title, date, content, imageUrl;

	public ListItemActicleModel(JSONObject json) {
		// optLong gives 0 when "id" is missing or not numeric.
		id = json.optLong("id");
		title = json.optString("title");
		date = json.optString("date");
		content = json.optString("content");
		imageUrl = json.optString("image_url");
	}

	public final String getTitle() {
		return title;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Field order must match the Parcel constructor.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(id);
		dest.writeString(title);
		dest.writeString(date);
		dest.writeString(content);
		dest.writeString(imageUrl);
	}

	/**
	 * Reads the long id, then the four strings, in writeToParcel's order.
	 */
	protected ListItemActicleModel(Parcel in) {
		id = in.readLong();
		title = in.readString();
		date = in.readString();
		content = in.readString();
		imageUrl = in.readString();
	}

	public static final Parcelable.Creator<ListItemActicleModel> CREATOR = new Parcelable.Creator<ListItemActicleModel>() {
		public ListItemActicleModel createFromParcel(Parcel source) {
			return new ListItemActicleModel(source);
		}

		// Lets Android build a typed array when it unparcels several articles.
		public ListItemActicleModel[] newArray(int size) {
			return new ListItemActicleModel[size];
		}
	};
}
