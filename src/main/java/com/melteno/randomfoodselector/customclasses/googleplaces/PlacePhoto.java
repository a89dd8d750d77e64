/*
 * Gson fills photoReference from the photo_reference key and leaves it null when the key is
 * absent.
 */
package com.melteno.randomfoodselector.customclasses.googleplaces;

import com.google.gson.annotations.SerializedName;

/** One photo of a Nearby Search result. */
public class PlacePhoto {
    @SerializedName("photo_reference")
    private String photoReference;

    public String getPhotoReference() {
        return photoReference;
    }
}
