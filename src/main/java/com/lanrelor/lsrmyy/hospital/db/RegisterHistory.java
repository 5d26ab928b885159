/*
 * Stores past registration patients in the register_history table through ORMLite, and also serves
 * as a key-value list item whose key is the name and whose value is the ID card, or the treatment
 * id when the card is empty. saveHistory reuses an existing row with the same name before calling
 * createOrUpdate. loadAll returns rows newest first by current_time. Each static method pairs
 * OpenHelperManager.getHelper with releaseHelper in a finally block. The Parcelable code writes
 * and reads the seven fields in one fixed order.
 */
package com.lanrelor.lsrmyy.hospital.db;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;
import com.lanrelor.lsrmyy.hospital.model.ListItemKeyValueModel;

import java.sql.SQLException;
import java.util.List;

@DatabaseTable(tableName = "register_history")
public class RegisterHistory extends ListItemKeyValueModel implements
        Parcelable {

    /**
     * Zero means the object has not been stored yet, which saveHistory relies on; ORMLite fills it
     * from the generated id.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    public long recordId;

    @DatabaseField(columnName = "name")
    public String name;

    @DatabaseField(columnName = "sex")
    public String sex;

    @DatabaseField(columnName = "idcard", index = true)
    public String idCard;

    @DatabaseField(columnName = "phone")
    public String phone;

    @DatabaseField(columnName = "treate_id")
    public String treateId;

    /**
     * Epoch milliseconds, used by loadAll to sort rows descending.
     */
    @DatabaseField(columnName = "current_time")
    public long currentTime;

    /**
     * Stamps the current time on every new object; ORMLite also uses this constructor for rows it
     * loads and then sets the stored column values.
     */
    public RegisterHistory() {
        currentTime = System.currentTimeMillis();
    }

    @Override
    public final String getKey() {
        return name;
    }

    /**
     * Falls back to treateId when idCard is null or "", so a record with only a treatment card
     * still shows a value.
     */
    @Override
    public final String getValue() {
        return TextUtils.isEmpty(idCard) ? treateId : idCard;
    }

    /**
     * Returns null, not an empty list, when the query throws SQLException.
     */
    public static List loadAll(Context context) {
        SqliteHelper dbhelper = OpenHelperManager.getHelper(context,
                SqliteHelper.class);
        List list = null;
        try {
            Dao dao = dbhelper.getRegisterDao();
            QueryBuilder queryBuilder = dao.queryBuilder();
            queryBuilder.orderBy("current_time", false);
            list = queryBuilder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            // Balances getHelper so the shared helper's use count drops again even on failure.
            OpenHelperManager.releaseHelper();
        }
        return list;
    }

    public static void saveHistory(Context context, RegisterHistory register) {
        SqliteHelper dbhelper = OpenHelperManager.getHelper(context,
                SqliteHelper.class);
        try {
            Dao dao = dbhelper.getRegisterDao();
            // A new object whose name already exists takes over that row's id, so createOrUpdate
            // overwrites it instead of inserting a second row; for example, saving "Li" twice
            // updates row 3 with the newer currentTime.
            if (register.recordId == 0L) {
                QueryBuilder queryBuilder = dao.queryBuilder();
                Where where = queryBuilder.where();
                where.eq("name", register.name);
                RegisterHistory temp = (RegisterHistory) queryBuilder
                        .queryForFirst();
                if (temp != null) {
                    register.recordId = temp.recordId;
                }
            }
            dao.createOrUpdate(register);
        } catch (SQLException e) {
            e.printStackTrace();
        } finally {
            OpenHelperManager.releaseHelper();
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly, or values land in the wrong
     * fields.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(recordId);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(idCard);
        dest.writeString(phone);
        dest.writeString(treateId);
        dest.writeLong(currentTime);
    }

    protected RegisterHistory(Parcel in) {
        recordId = in.readLong();
        name = in.readString();
        sex = in.readString();
        idCard = in.readString();
        phone = in.readString();
        treateId = in.readString();
        currentTime = in.readLong();
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public RegisterHistory createFromParcel(Parcel source) {
            return new RegisterHistory(source);
        }

        public RegisterHistory[] newArray(int size) {
            return new RegisterHistory[size];
        }
    };
}
