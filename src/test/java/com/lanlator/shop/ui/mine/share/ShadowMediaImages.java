package com.lanlator.shop.ui.mine.share;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileNotFoundException;

/**
 * Host part for the share test: Robolectric's legacy graphics cannot decode a file through
 * ImageDecoder, as insertImage(resolver, path, ...) does on a device. This decodes the file with
 * BitmapFactory instead and stores it with the framework's own insertImage(resolver, bitmap, ...).
 */
@Implements(MediaStore.Images.Media.class)
public class ShadowMediaImages {

    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
            throws FileNotFoundException {
        Bitmap source = BitmapFactory.decodeFile(imagePath);
        if (source == null) throw new FileNotFoundException(imagePath);
        return MediaStore.Images.Media.insertImage(cr, source, name, description);
    }
}
