/*
 * Stand-in for TakePhoto (org.devio.takephoto), which no registry serves here: a compression job.
 */
package org.devio.takephoto.compress;

import org.devio.takephoto.model.TImage;

import java.util.ArrayList;

public interface CompressImage {
    /** Runs the job; the listener hears the outcome. */
    void compress();

    interface CompressListener {
        /** Every image now has its compressPath. */
        void onCompressSuccess(ArrayList<TImage> images);

        /** An image could not be compressed; msg says which and why. */
        void onCompressFailed(ArrayList<TImage> images, String msg);
    }
}
