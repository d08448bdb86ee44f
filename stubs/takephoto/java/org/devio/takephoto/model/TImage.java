/*
 * Stand-in for TakePhoto (org.devio.takephoto), which no registry serves here: one taken or
 * picked image.
 */
package org.devio.takephoto.model;

import java.io.Serializable;

/** An image file on this device, and its compressed copy once made. */
public class TImage implements Serializable {
    private String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The compressed copy, or null if it was not compressed. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
