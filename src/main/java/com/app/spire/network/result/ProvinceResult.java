package com.app.spire.network.result;

/**
 * The whole list in one page.
 */
public class ProvinceResult {
    Province[] lists;

    public Province[] getLists() {
        return lists;
    }

    /**
     * One row: id and name.
     */
    public static class Province {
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
