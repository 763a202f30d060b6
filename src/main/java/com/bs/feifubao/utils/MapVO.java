/*
 * Plain holder pairing the label shown in the map chooser with the package name that open later
 * switches on to launch that app.
 */
package com.bs.feifubao.utils;

public class MapVO {
    private String mapName;
    /**
     * MapUtils.open compares this value against its package strings with a switch.
     */
    private String mapPackage;

    public MapVO(String mapName, String mapPackage) {
        this.mapName = mapName;
        this.mapPackage = mapPackage;
    }

    @Override
    public String toString() {
        return "MapVO{" +
                "mapName='" + mapName + '\'' +
                ", mapPackage='" + mapPackage + '\'' +
                '}';
    }

    public String getMapName() {
        return mapName;
    }

    public String getMapPackage() {
        return mapPackage;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setMapPackage(String mapPackage) {
        this.mapPackage = mapPackage;
    }
}
