/*
 * Holds a three-level area tree: a province, with its code and name, owns a list of City, and each
 * City owns a list of Region. Each level's toString returns its name, so an adapter that shows
 * items by toString lists the names.
 */
package com.melmelia.kfwy.data.entity;

import java.util.List;

/**
 * A province with its cities and their regions, as the linked area picker shows them.
 */
public class SimpleAreaEntity {

    public String code;
    public String name;
    public List<City> cities;

    /**
     * The cities list stays null here; the caller fills it after construction.
     */
    public SimpleAreaEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    public static class City {
        public String code;
        public String name;
        public List<Region> regions;

        public City(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static class Region {
        public String code;
        public String name;

        public Region(String code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
