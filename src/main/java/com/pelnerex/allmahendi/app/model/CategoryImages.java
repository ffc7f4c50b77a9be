/*
 * Holds one image entry of the API reply. Nothing in this class sets its fields, so they stay 0
 * and null unless something outside the class fills them.
 */
package com.pelnerex.allmahendi.app.model;

/**
 * One image of a category as the images API lists it: its id and its path under
 * https://images-api.example/App2022/.
 */
public class CategoryImages {
    private int catimgId;
    private String catImages;

    public int getCatimgId() {
        return catimgId;
    }

    public String getCatImages() {
        return catImages;
    }
}
