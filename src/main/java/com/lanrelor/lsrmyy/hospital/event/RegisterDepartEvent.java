/*
 * Holds a department name and id together in one object passed as an event.
 */
package com.lanrelor.lsrmyy.hospital.event;

public class RegisterDepartEvent {

    public String departName;
    public String departId;

    public RegisterDepartEvent(String departName, String departId) {
        this.departName = departName;
        this.departId = departId;
    }
}
