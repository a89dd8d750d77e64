/*
 * Gson maps each field by name or by its SerializedName key, and the nested Geometry and Location
 * classes follow the geometry.location.lat and lng path to the coordinates.
 */
package com.melteno.randomfoodselector.customclasses.googleplaces;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One result of a Places Nearby Search response. */
public class PlaceResult {
    @SerializedName("place_id")
    private String id;
    private String name;
    private String vicinity;
    private Geometry geometry;
    /**
     * When price_level or rating is absent the primitive stays 0, so a missing value and a real 0
     * look the same.
     */
    @SerializedName("price_level")
    private int priceLevel;
    private float rating;
    /**
     * Null, not empty, when the result has no photos key.
     */
    private List<PlacePhoto> photos;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVicinity() {
        return vicinity;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public int getPriceLevel() {
        return priceLevel;
    }

    public float getRating() {
        return rating;
    }

    public List<PlacePhoto> getPhotos() {
        return photos;
    }

    public static class Geometry {
        private Location location;

        public Location getLocation() {
            return location;
        }
    }

    public static class Location {
        @SerializedName("lat")
        private double latitude;
        @SerializedName("lng")
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
