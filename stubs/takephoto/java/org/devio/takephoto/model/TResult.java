/*
 * Stand-in for TakePhoto (org.devio.takephoto), which no registry serves here: the result of a
 * capture or a pick.
 */
package org.devio.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images;

    public TResult(ArrayList<TImage> images) {
        this.images = images;
    }

    public ArrayList<TImage> getImages() {
        return images;
    }
}
