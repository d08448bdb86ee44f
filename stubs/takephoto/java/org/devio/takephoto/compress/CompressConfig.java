/*
 * Stand-in for TakePhoto (org.devio.takephoto), which no registry serves here: how images are
 * compressed.
 */
package org.devio.takephoto.compress;

public class CompressConfig {
    private final int maxPixel;
    private final int maxSize;
    private final boolean enablePixelCompress;

    private CompressConfig(Builder builder) {
        maxPixel = builder.maxPixel;
        maxSize = builder.maxSize;
        enablePixelCompress = builder.enablePixelCompress;
    }

    /** Longest side (px) the image is shrunk to, when pixel compression is on. */
    public int getMaxPixel() {
        return maxPixel;
    }

    /** Largest file size (bytes) the JPEG quality is lowered towards. */
    public int getMaxSize() {
        return maxSize;
    }

    public boolean isEnablePixelCompress() {
        return enablePixelCompress;
    }

    public static class Builder {
        private int maxPixel = 1200;
        private int maxSize = 100 * 1024;
        private boolean enablePixelCompress = true;

        public Builder setMaxPixel(int maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder enablePixelCompress(boolean enable) {
            this.enablePixelCompress = enable;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(this);
        }
    }
}
