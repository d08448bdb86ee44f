/*
 * Converts an image file to JPEG and returns the path of the result. The file's extension is
 * checked against a fixed list, and its first four bytes, as hex, are looked up in a static table
 * to find its real type. A .jpg whose header is JPEG or unrecognised is kept as it is, and EXIF
 * tags from another file may be copied into it. Any other image is decoded and re-encoded to dst,
 * and the source can be deleted afterwards. The shorter overloads only work out dst by replacing
 * the extension.
 */
package com.lanlator.shop.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class BitmapUtils {
    private static final String PNG = "png";
    private static final String JPG = "jpg";
    private static final String JPEG = "jpeg";
    private static final String BMP = "bmp";
    private static final String GIF = "gif";
    /**
     * Lower-cased extensions accepted by ImgToJPG. A file with any other extension is returned
     * untouched.
     */
    private static final List<String> fileSuffixes = Arrays.asList(PNG, JPG, JPEG, BMP, GIF);
    /**
     * Keys are the hex strings built by bytesToHexString from a file's first four bytes. BMP is
     * not listed here and is matched by prefix instead.
     */
    private static final ArrayMap<String, String> mFileTypes = new ArrayMap<>();

    static {
        // images
        mFileTypes.put("FFD8FFE0", JPG);
        mFileTypes.put("89504E47", PNG);
        mFileTypes.put("47494638", GIF);
    }

    /**
     * Replaces everything after the last dot with the JPEG extension, e.g. "a/b.png" gives
     * "a/b.jpg". No EXIF source is passed.
     */
    public static String ImgToJPG(final String path, final boolean move) {
        return ImgToJPG("", path, path.substring(0, path.lastIndexOf('.') + 1) + JPG, move);
    }

    public static String ImgToJPG(final String exif, final String path, final boolean move) {
        return ImgToJPG(exif, path, path.substring(0, path.lastIndexOf('.') + 1) + JPG, move);
    }

    /**
     * Returns path itself whenever nothing was written. An empty dst falls back to the same
     * derived name the shorter overloads use.
     */
    public static String ImgToJPG(final String exif, final String path, String dst, final boolean move) {
        if (TextUtils.isEmpty(dst)) dst = path.substring(0, path.lastIndexOf('.') + 1) + JPG;
        File srcImg = new File(path);
        String fileExt = srcImg.getName().substring(srcImg.getName().lastIndexOf('.') + 1);
        if (!fileSuffixes.contains(fileExt.toLowerCase())) return path;

        String header = getFileHeader(path);
        // A BMP starts with "BM"; the next bytes hold its size, so only the first two are compared.
        String fileType = header != null && header.startsWith("424D") ? BMP : mFileTypes.get(header);
        // This includes a failed header read: it gives null, which counts as unknown, so the .jpg
        // is not re-encoded.
        if (fileExt.toLowerCase().equals(JPG) &&
                (TextUtils.isEmpty(fileType) || fileType.equals(JPG))) {
            if (!TextUtils.isEmpty(exif)) {
                try {
                    ExifInterface exifSrc = new ExifInterface(exif);
                    ExifInterface exifDst = new ExifInterface(path);
                    // Each public ExifInterface constant whose name starts with TAG is read
                    // reflectively as static, and its value is used as the attribute key. Only
                    // tags present in the source are written, and they are saved into path once,
                    // after the loop.
                    final Field[] fields = ExifInterface.class.getFields();
                    for (int i = 0; i < fields.length; i++) {
                        String fieldName = fields[i].getName();
                        if (!TextUtils.isEmpty(fieldName) && fieldName.startsWith("TAG")) {
                            String fieldValue = fields[i].get(ExifInterface.class).toString();
                            String attribute = exifSrc.getAttribute(fieldValue);
                            if (attribute != null) {
                                exifDst.setAttribute(fieldValue, attribute);
                            }
                        }
                    }
                    exifDst.saveAttributes();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            return path;
        }

        // Every other case is re-encoded as JPEG at quality 100 into dst. A file that cannot be
        // decoded or written is kept, and its own path is returned.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return path;
        try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dst))) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                bos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Recycled in finally, so the decoded pixels are freed on both success and failure.
            // The bitmap must not be touched after this point.
            bitmap.recycle();
        }
        // When move is set, the source is deleted once dst is written, unless dst is the source.
        if (move && !dst.equals(path)) {
            new File(path).delete();
        }
        return dst;
    }

    /**
     * Gets the file header.
     *
     * @param filePath The path of the file.
     * @return the file header
     */
    private static String getFileHeader(String filePath) {
        String value = null;
        try (FileInputStream is = new FileInputStream(filePath)) {
            // Reads at most four bytes. If the file is shorter, the remaining array entries stay
            // zero.
            byte[] b = new byte[4];
            is.read(b, 0, b.length);
            value = bytesToHexString(b);
        } catch (IOException e) {
            // On a read error the header stays null, and ImgToJPG treats that as an unknown type.
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Bytes to hex string.
     *
     * @param src The sources.
     * @return hex string
     */
    private static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return "";
        }
        for (int i = 0; i < src.length; i++) {
            // Masking keeps negative bytes from sign-extending. Single digits are padded, so 0x0A
            // gives "0A" and each byte adds exactly two upper-case characters.
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }

}
