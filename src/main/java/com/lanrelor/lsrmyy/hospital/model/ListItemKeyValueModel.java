/*
 * A typed list row with a key and value that subclasses may override.
 */
package com.lanrelor.lsrmyy.hospital.model;

import zj.health.patient.model.TypeModel;

public class ListItemKeyValueModel extends TypeModel {

    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
