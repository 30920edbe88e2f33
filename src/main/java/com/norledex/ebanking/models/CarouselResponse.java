/*
 * Gson wrapper for the carousel service response. getCarouselItems returns the stored list itself,
 * which stays null when the "carousel" key is absent.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * POJO representation of Carousel Service JSON Response
 */
public class CarouselResponse implements Serializable {
    @SerializedName("carousel")
    private ArrayList<CarouselItem> carouselItems;

    public ArrayList<CarouselItem> getCarouselItems() {
        return carouselItems;
    }

}
