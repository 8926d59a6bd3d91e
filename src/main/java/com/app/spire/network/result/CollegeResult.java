package com.app.spire.network.result;

/**
 * The whole list in one page.
 */
public class CollegeResult {
    College[] lists;

    public College[] getLists() {
        return lists;
    }

    /**
     * One row: id and name.
     */
    public static class College {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
