/*
 * Holds one place's id, name, phone, address, coordinates, price level, rating, website and photo
 * link. The fields are filled from either a Places search result or a full Place object, and
 * single objects or lists convert to and from JSON through GsonWrapper. Coordinates are kept as
 * two plain doubles and rebuilt into a LatLng on request. The website is kept as a string in which
 * the empty string stands for none.
 */
package com.melteno.randomfoodselector.customclasses;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.reflect.TypeToken;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.customclasses.googleplaces.PlacePhoto;
import com.melteno.randomfoodselector.customclasses.googleplaces.PlaceResult;

import java.lang.reflect.Type;
import java.util.ArrayList;

import json.GsonWrapper;

import okhttp3.HttpUrl;

public class Restaurant {

    private String id;
    private String name;
    private String phoneNumber;
    private String address;
    private String imageUrl;
    /**
     * The empty string means no website; getUri turns it into null.
     */
    private String uriString;

    /**
     * Stored as plain doubles, and getLatLng builds a LatLng from them on demand.
     */
    private double latitude;
    private double longitude;

    private int priceLevel;

    private float rating;

    // Constructors
    public Restaurant(Context context, PlaceResult place) {
        this.id = place.getId();
        this.name = place.getName().toString();
        this.phoneNumber = "";
        this.address = place.getVicinity();

        this.latitude = place.getGeometry().getLocation().getLatitude();
        this.longitude = place.getGeometry().getLocation().getLongitude();

        this.priceLevel = place.getPriceLevel();

        this.rating = place.getRating();

        this.uriString = "";

        // Only the first photo is used; a null or empty photo list leaves imageUrl null.
        if (place.getPhotos() != null && !place.getPhotos().isEmpty()) {
            String photoReference = ((PlacePhoto) place.getPhotos().get(0)).getPhotoReference();

            // The builder percent-encodes the query values. The returned image is capped at 600
            // high by 900 wide. The host comes from the randomfood.places.url setting.
            HttpUrl url = HttpUrl.get(System.getProperty("randomfood.places.url", "https://maps.googleapis.com"))
                    .newBuilder()
                    .addPathSegment("maps")
                    .addPathSegment("api")
                    .addPathSegment("place")
                    .addPathSegment("photo")
                    .addQueryParameter("key", context.getString(R.string.google_api_key))
                    .addQueryParameter("photoreference", photoReference)
                    .addQueryParameter("maxheight", "600")
                    .addQueryParameter("maxwidth", "900")
                    .build();

            // The stored string includes the key query parameter, so anything that reads or
            // serialises imageUrl carries it.
            this.imageUrl = url.toString();
        }
    }

    /**
     * Phone and address are read with toString, so this constructor expects both to be non-null;
     * imageUrl is never set here and stays null.
     */
    public Restaurant(Place place) {
        this.id = place.getId();
        this.name = place.getName().toString();
        this.phoneNumber = place.getPhoneNumber().toString();
        this.address = place.getAddress().toString();

        this.latitude = place.getLatLng().latitude;
        this.longitude = place.getLatLng().longitude;

        this.priceLevel = place.getPriceLevel();

        this.rating = place.getRating();

        // A missing website becomes the empty string, matching the convention getUri relies on.
        this.uriString = (place.getWebsiteUri() == null) ? "" : place.getWebsiteUri().toString();
    }

    // Static methods
    public static ArrayList<Restaurant> deserialiseList(String serialised) {
        GsonWrapper gson = new GsonWrapper();
        // The anonymous TypeToken subclass keeps the element type past erasure, so the JSON array
        // is read as Restaurant objects rather than generic maps.
        Type type = new TypeToken<ArrayList<Restaurant>>(){}.getType();
        return (ArrayList<Restaurant>) gson.fromJson(serialised, TypeToken.get(type));
    }

    public static Restaurant fromJson(String json) {
        GsonWrapper gson = new GsonWrapper();
        // Unlike deserialiseList, this GsonWrapper call takes the class first and the JSON second.
        return (Restaurant) gson.fromJson(Restaurant.class, json);
    }

    public static String serialiseList(ArrayList<Restaurant> restaurants) {
        GsonWrapper gson = new GsonWrapper();
        Type type = new TypeToken<ArrayList<Restaurant>>(){}.getType();
        // Passing the same list type keeps the output in the form deserialiseList reads back.
        return gson.toJson(restaurants, type);
    }

    // Getters and setters
    public String getAddress() {
        return this.address;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LatLng getLatLng() {
        // Built fresh from the stored doubles on each call.
        return new LatLng(this.latitude, this.longitude);
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public int getPriceLevel() {
        return this.priceLevel;
    }

    public float getRating() {
        return this.rating;
    }

    public Uri getUri() {
        // Only the empty string maps to null; any other value is handed to Uri.parse as it is.
        return "".equals(uriString) ? null : Uri.parse(uriString);
    }

    public String getUriString() {
        return uriString;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPriceLevel(int priceLevel) {
        this.priceLevel = priceLevel;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public void setUriString(String uriString) {
        // Passing the empty string here makes getUri return null.
        this.uriString = uriString;
    }

    // Serialisable methods
    public String toJson() {
        // Writes every field, imageUrl included, using a new GsonWrapper on each call, and
        // fromJson reads the result back.
        GsonWrapper gson = new GsonWrapper();
        return gson.toJson(this);
    }
}
