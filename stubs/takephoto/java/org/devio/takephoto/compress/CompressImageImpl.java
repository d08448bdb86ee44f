/*
 * Stand-in for TakePhoto (org.devio.takephoto), which no registry serves here: the image
 * compressor.
 */
package org.devio.takephoto.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import org.devio.takephoto.model.TImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Compresses each image's original file into a new JPEG file and sets its compressPath. With
 * pixel compression on, the image is first shrunk so its longest side is at most maxPixel
 * (decoded with a power-of-two inSampleSize, then scaled). The JPEG quality then starts at 90 and
 * drops by 10 (down to 10) until the file is at most maxSize bytes. Orientation data is not
 * applied to the pixels. The work runs on the calling thread and the listener is called before
 * {@link #compress()} returns.
 */
public class CompressImageImpl implements CompressImage {
    private static final int START_QUALITY = 90;
    private static final int MIN_QUALITY = 10;

    private final Context context;
    private final CompressConfig config;
    private final ArrayList<TImage> images;
    private final CompressListener listener;

    private CompressImageImpl(Context context, CompressConfig config, ArrayList<TImage> images,
                              CompressListener listener) {
        this.context = context;
        this.config = config;
        this.images = images;
        this.listener = listener;
    }

    public static CompressImage of(Context context, CompressConfig config, ArrayList<TImage> images,
                                   CompressListener listener) {
        return new CompressImageImpl(context, config, images, listener);
    }

    @Override
    public void compress() {
        if (images == null || images.isEmpty()) {
            listener.onCompressFailed(images, "no images to compress");
            return;
        }
        for (int i = 0; i < images.size(); i++) {
            TImage image = images.get(i);
            try {
                image.setCompressPath(compressOne(image.getOriginalPath(), i));
            } catch (IOException e) {
                listener.onCompressFailed(images, image.getOriginalPath() + ": " + e.getMessage());
                return;
            }
        }
        listener.onCompressSuccess(images);
    }

    private String compressOne(String path, int index) throws IOException {
        if (path == null || !new File(path).isFile()) throw new IOException("file not found");
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw new IOException("not an image");

        int maxPixel = config.getMaxPixel();
        boolean shrink = config.isEnablePixelCompress() && maxPixel > 0;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (shrink) {
            while (longest / (options.inSampleSize * 2) >= maxPixel) options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) throw new IOException("cannot decode");
        if (shrink && Math.max(bitmap.getWidth(), bitmap.getHeight()) > maxPixel) {
            float scale = (float) maxPixel / Math.max(bitmap.getWidth(), bitmap.getHeight());
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }
        if (bitmap.hasAlpha()) {
            // JPEG has no transparency: put the image on white.
            Bitmap opaque = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(opaque);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            bitmap.recycle();
            bitmap = opaque;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = START_QUALITY;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        int maxSize = config.getMaxSize();
        while (maxSize > 0 && out.size() > maxSize && quality > MIN_QUALITY) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();

        File dir = outputDir(context);
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) name = name.substring(0, dot);
        File target = new File(dir, name + "_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream file = new FileOutputStream(target)) {
            out.writeTo(file);
        }
        return target.getAbsolutePath();
    }

    /** The folder compressed files go to (in the app's cache). */
    static File outputDir(Context context) {
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File dir = new File(base, "takephoto/compress");
        if (!dir.isDirectory() && !dir.mkdirs()) dir = base;
        return dir;
    }
}
