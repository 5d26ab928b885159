/*
 * Maps the result of a timed registration from JSON: flow id, fees, number and location.
 */
package com.lanrelor.lsrmyy.hospital.model;

import java.io.Serializable;

import org.json.JSONObject;

public class RegisterTimeInfo implements Serializable {

    public String flowId,
            orderFee,
            registeredFee,
            registeredNum,
            facultyLocation;//就诊地点（病区和楼层号）

    public RegisterTimeInfo(JSONObject o) {
        // flowId is a string here, while ListItemRegisterTimeHistoryModel reads the same key as a
        // long.
        flowId = o.optString("flow_id");
        orderFee = o.optString("order_fee");
        registeredFee = o.optString("registered_fee");
        registeredNum = o.optString("registered_num");
        facultyLocation = o.optString("faculty_location");
    }
}
