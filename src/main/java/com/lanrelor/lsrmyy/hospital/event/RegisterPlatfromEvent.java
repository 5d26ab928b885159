package com.lanrelor.lsrmyy.hospital.event;

/**
 * Carries a tapped platform group between screens; a group is a department, so its number and
 * name are also the department's id and name.
 */
public class RegisterPlatfromEvent {

    public String ctrllerId;
    public String groupNo;
    public String groupName;
    public String deptId;
    public String deptName;

    public RegisterPlatfromEvent(String ctrllerId, String groupNo, String groupName) {
        this.ctrllerId = ctrllerId;
        this.groupNo = groupNo;
        this.groupName = groupName;
        // deptId and deptName start as copies of groupNo and groupName. Later assignments to one
        // field do not update the other.
        this.deptId = groupNo;
        this.deptName = groupName;
    }
}
