/*
 * Wraps the reply's success flag and its image list for reading. An instance that was never filled
 * reports 0 and a null list, so a null check is needed before iterating.
 */
package com.pelnerex.allmahendi.app.model;

import java.util.List;

/**
 * The images API's reply: success is 1 when categoryImages lists images, 0 when there is nothing
 * to list.
 */
public class CategoryImagesResponse {
    private int success;
    private List<CategoryImages> categoryImages;

    public int getSuccess() {
        return success;
    }

    public List<CategoryImages> getCategoryImages() {
        return categoryImages;
    }
}
