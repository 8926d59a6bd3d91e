package com.app.spire.network.result;

/**
 * The whole list in one page.
 */
public class CityResult {
    City[] lists;

    public City[] getLists() {
        return lists;
    }

    /**
     * One row: id and name.
     */
    public static class City {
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
