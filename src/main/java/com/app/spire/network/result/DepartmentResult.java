package com.app.spire.network.result;

/**
 * One row: id and name.
 */
public class DepartmentResult {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
