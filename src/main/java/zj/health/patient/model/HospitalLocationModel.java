/*
 * Carries a hospital's coordinates, name, address and city between screens as a Parcelable, which
 * Android rebuilds through CREATOR and the Parcel constructor.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 医院位置，作为 "model" 传给地图和周边页面。
 */
public class HospitalLocationModel implements Parcelable {

	public double longitude, latitude;
	public String name, address, city;

	/**
	 * Fields stay 0.0 and null until the caller sets them.
	 */
	public HospitalLocationModel() {
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Field order must match the Parcel constructor.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeDouble(longitude);
		dest.writeDouble(latitude);
		dest.writeString(name);
		dest.writeString(address);
		dest.writeString(city);
	}

	/**
	 * Reads back in writeToParcel's order, two doubles and then three strings; any mismatch would
	 * shift every later field.
	 */
	protected HospitalLocationModel(Parcel in) {
		longitude = in.readDouble();
		latitude = in.readDouble();
		name = in.readString();
		address = in.readString();
		city = in.readString();
	}

	public static final Parcelable.Creator<HospitalLocationModel> CREATOR = new Parcelable.Creator<HospitalLocationModel>() {
		public HospitalLocationModel createFromParcel(Parcel source) {
			return new HospitalLocationModel(source);
		}

		public HospitalLocationModel[] newArray(int size) {
			return new HospitalLocationModel[size];
		}
	};
}
