package com.lanrelor.lsrmyy.hospital.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import zj.health.patient.model.TypeModel;

/**
 * A doctor header (type 0: name and location, count 0) or one of its schedule rows (type 1: a
 * half day with its free count). Parcelable, so the row type survives the trip to the doctor list.
 */
public class ListItemSchedulingModel extends TypeModel implements Parcelable {

    public String name, location, date, time, deptId, doctId, clinicDate, isWork;
    public int count;

    public ListItemSchedulingModel(JSONObject jsonObject) {
        // Schedule rows carry a clinic date; a doctor header carries its schedu_list instead.
        type = jsonObject.has("clinic_date") ? 1 : 0;
        // Absent keys give "" for the strings and 0 for count, never null.
        name = jsonObject.optString("name");
        location = jsonObject.optString("location");
        date = jsonObject.optString("date");
        time = jsonObject.optString("time");
        deptId = jsonObject.optString("dept_id");
        doctId = jsonObject.optString("doct_id");
        clinicDate = jsonObject.optString("clinic_date");
        isWork = jsonObject.optString("is_work");
        count = jsonObject.optInt("count");
    }

    public final String getTimeText() {
        return time;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this exact order: type, then the eight strings by
        // position, then count. A field added here must be added there at the same index.
        dest.writeInt(type);
        dest.writeStringArray(new String[]{name, location, date, time, deptId, doctId, clinicDate, isWork});
        dest.writeInt(count);
    }

    protected ListItemSchedulingModel(Parcel in) {
        type = in.readInt();
        // texts holds the eight strings in the order writeToParcel wrote them.
        String[] texts = in.createStringArray();
        name = texts[0];
        location = texts[1];
        date = texts[2];
        time = texts[3];
        deptId = texts[4];
        doctId = texts[5];
        clinicDate = texts[6];
        isWork = texts[7];
        count = in.readInt();
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ListItemSchedulingModel createFromParcel(Parcel source) {
            return new ListItemSchedulingModel(source);
        }

        public ListItemSchedulingModel[] newArray(int size) {
            return new ListItemSchedulingModel[size];
        }
    };
}
