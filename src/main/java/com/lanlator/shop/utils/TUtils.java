/*
 * Assorted helpers: checking whether a package is installed, turning Base64 text into a Bitmap or
 * a file, rendering a View to a Bitmap, and saving bitmaps to the shared gallery. Saving takes one
 * of two routes. saveBitmap writes a JPEG into the app's image directory, then registers it with
 * MediaStore and a scan broadcast. saveImageToGallery2 writes a PNG straight through MediaStore,
 * using a pending entry that is published only after the write succeeds.
 */
package com.lanlator.shop.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.lanlator.shop.app.Config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TUtils {
    /**
     * 判断是否安装目标应用
     *
     * @param packageName 目标应用安装后的包名
     * @return 是否已安装目标应用
     */
    public static boolean checkPackInfo(Context context, String packageName) {
        // Walks every application the package manager reports and compares package names exactly
        // and case-sensitively.
        List<ApplicationInfo> packinfos = context.getPackageManager().getInstalledApplications(0);
        if (packinfos != null) {
            for (ApplicationInfo packinfo : packinfos) {
                if (packinfo.packageName.equals(packageName)) return true;
            }
        }
        return false;
    }

    public static Bitmap stringToBitmap(String bitmapString) {
        Bitmap bitmap = null;
        try {
            // Expects data-URI style text and decodes only the part after the comma, e.g.
            // "data:image/png;base64,AAAA" decodes "AAAA". Without a comma, the index error is
            // caught and null is returned.
            String[] split = bitmapString.split(",");
            byte[] bitmapByte = Base64.decode(split[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 将base64转换为文件
     *
     * @param base64Code
     * @param targetPath
     * @throws Exception
     */
    public static void decoderBase64File(String base64Code, String targetPath) throws Exception {
        // Invalid Base64 throws before the file is opened. An existing file at targetPath is
        // overwritten.
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);
        try (FileOutputStream out = new FileOutputStream(targetPath)) {
            out.write(buffer);
        }
    }

    /**
     * 获取控件的截图
     *
     * @param v
     * @return
     */
    public static Bitmap loadBitmapByView(View v) {
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        //允许当前窗口保存绘图缓存
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheBackgroundColor(Color.WHITE);

        //渲染
        int w = v.getWidth();
        int h = v.getHeight();
        // A width or height of 0, as for a view not yet laid out, makes createBitmap throw.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        //白色背景
        c.drawColor(Color.WHITE);
        /*** 如果不设置canvas画布为白色，则透明区域会变为黑色 */
        v.layout(0, 0, w, h);
        // layout places the view at the origin with its current size, so draw renders it from the
        // canvas's top-left corner.
        v.draw(c);
        return bmp;
    }

    /**
     * @return false when the file could not be written; then nothing is added to the gallery.
     */
    public static boolean saveBitmap(Context context, Bitmap b) {
        String path = Config.getImagePath(context);
        // The name is fixed, so each call overwrites the previous image.
        File file = new File(path, "bb7_share.jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        //保存图片后发送广播通知更新数据库
        try {
            // insertImage adds a copy to MediaStore. If it fails, the error is only logged and the
            // method still returns true.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), "bb7_share.jpg", null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.fromFile(new File(file.getPath()))));
        return true;
    }

    /**
     * 将Bitmap以PNG格式保存到系统相册
     *
     * @param mBitmap Bitmap对象
     */
    public static void saveImageToGallery2(Context context, Bitmap mBitmap) {
        // A single timestamp feeds both the name, to the second, and the date columns, which
        // MediaStore stores in seconds.
        Long current = System.currentTimeMillis();

        String fileName = String.format("bb7_share_%s.png",
                new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(current)));

        ContentValues values = new ContentValues();
        // RELATIVE_PATH and IS_PENDING are scoped-storage columns from Android 10 (API 29). They
        // place the image under Pictures/bb7.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "bb7");
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.DATE_ADDED, current / 1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, current / 1000);
        // Expiry is set one day ahead, in seconds: a current of 0 ms gives 86,400. A pending entry
        // that is left behind can then be cleaned up by the system.
        values.put(MediaStore.MediaColumns.DATE_EXPIRES, (current + 24 * 60 * 60 * 1000) / 1000);
        // Keeps the entry hidden from other apps until the final update clears this flag.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);

        ContentResolver resolver = context.getContentResolver();
        // 1. 插入媒体记录并写入图片
        Uri insertUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Any IOException, including a failed compress turned into one, deletes the inserted
        // record so no empty entry remains. The caller is not told of the failure.
        try (OutputStream os = resolver.openOutputStream(insertUri)) {
            if (!mBitmap.compress(Bitmap.CompressFormat.PNG, 100, os)) {
                throw new IOException("Failed to compress");
            }
        } catch (IOException e) {
            // 2. 如果报错则删除该记录
            resolver.delete(insertUri, null);
            return;
        }
        // 3. 操作成功则将还没有准备好的附件标志改为0
        values.clear();
        values.put(MediaStore.MediaColumns.IS_PENDING, 0);
        values.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
        // Clearing pending and the expiry makes the image visible and stops it from being removed
        // later.
        resolver.update(insertUri, values, null, null);
    }
}
