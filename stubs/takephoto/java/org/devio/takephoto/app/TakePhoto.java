/*
 * Stand-in for TakePhoto (org.devio.takephoto), which no registry serves here: takes a photo with
 * the camera app or picks images from the gallery, written from the app's callers only.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.compress.CompressImage;
import org.devio.takephoto.compress.CompressImageImpl;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the camera or gallery for the activity; the result comes back through the activity's
 * onActivityResult (TakePhotoActivity forwards it), the images are compressed if compression is
 * enabled, and the listener gets takeSuccess, takeFail or takeCancel.
 */
public class TakePhoto {
    /** Request code of the camera intent. */
    public static final int REQUEST_CAPTURE = 0x7A01;
    /** Request code of the gallery intent. */
    public static final int REQUEST_PICK = 0x7A02;

    private static final String STATE_CAPTURE_URI = "org.devio.takephoto.captureUri";
    private static final String STATE_LIMIT = "org.devio.takephoto.limit";

    /** Hears how a take ended. */
    public interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;
    private boolean showCompressDialog;
    private Uri captureUri;
    private int limit;

    TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Compress every taken or picked image with the config before takeSuccess; with
     * showCompressDialog a progress dialog is shown meanwhile (the compression then runs as a
     * message on the main thread, after the dialog is up).
     */
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
        this.showCompressDialog = showCompressDialog;
    }

    /** Starts the camera app, which writes the photo to outPutUri (a file Uri). */
    public void onPickFromCapture(Uri outPutUri) {
        captureUri = outPutUri;
        if ("file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
            File parent = new File(outPutUri.getPath()).getParentFile();
            if (parent != null) parent.mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(new TResult(new ArrayList<TImage>()), "no camera app");
        }
    }

    /** Opens the gallery to pick images; at most limit are kept (limit below 1: no cap). */
    public void onPickMultiple(int limit) {
        this.limit = limit;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit != 1);
        try {
            activity.startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit != 1);
            try {
                activity.startActivityForResult(pick, REQUEST_PICK);
            } catch (ActivityNotFoundException e2) {
                listener.takeFail(new TResult(new ArrayList<TImage>()), "no gallery app");
            }
        }
    }

    void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) return;
        captureUri = savedInstanceState.getParcelable(STATE_CAPTURE_URI);
        limit = savedInstanceState.getInt(STATE_LIMIT);
    }

    void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(STATE_CAPTURE_URI, captureUri);
        outState.putInt(STATE_LIMIT, limit);
    }

    /** Handles the camera's or gallery's result; other request codes are ignored. */
    void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_PICK) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        try {
            if (requestCode == REQUEST_CAPTURE) {
                if (captureUri == null) throw new IOException("no capture in progress");
                images.add(new TImage(toFile(captureUri, 0)));
            } else {
                List<Uri> uris = pickedUris(data);
                if (uris.isEmpty()) throw new IOException("nothing picked");
                int count = limit >= 1 ? Math.min(limit, uris.size()) : uris.size();
                for (int i = 0; i < count; i++) images.add(new TImage(toFile(uris.get(i), i)));
            }
        } catch (IOException | SecurityException e) {
            listener.takeFail(new TResult(images), e.getMessage());
            return;
        }
        deliver(images);
    }

    private static List<Uri> pickedUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data == null) return uris;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (uris.isEmpty() && data.getData() != null) uris.add(data.getData());
        return uris;
    }

    /** A file path for the image: a file Uri as it is, other content copied into the app's cache. */
    private String toFile(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.isFile() || file.length() == 0) throw new IOException("no image at " + file);
            return file.getAbsolutePath();
        }
        ContentResolver resolver = activity.getContentResolver();
        String extension = null;
        String mime = null;
        try {
            mime = resolver.getType(uri);
        } catch (RuntimeException e) {
            // The type is only a hint for the file name; go on without it.
        }
        if (mime != null) extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        if (extension == null) {
            String segment = uri.getLastPathSegment();
            int dot = segment == null ? -1 : segment.lastIndexOf('.');
            extension = dot >= 0 && dot < segment.length() - 1 ? segment.substring(dot + 1) : "jpg";
        }
        File base = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File dir = new File(base, "takephoto/picked");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, "img_" + System.currentTimeMillis() + "_" + index + "." + extension);
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new IOException("cannot open " + uri);
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        if (target.length() == 0) throw new IOException("empty image " + uri);
        return target.getAbsolutePath();
    }

    private void deliver(final ArrayList<TImage> images) {
        if (compressConfig == null) {
            listener.takeSuccess(new TResult(images));
            return;
        }
        if (!showCompressDialog) {
            compress(images, null);
            return;
        }
        final ProgressDialog dialog = ProgressDialog.show(activity, null, "正在压缩照片...");
        new Handler(Looper.getMainLooper()).post(() -> compress(images, dialog));
    }

    private void compress(final ArrayList<TImage> images, final ProgressDialog dialog) {
        CompressImageImpl.of(activity, compressConfig, images, new CompressImage.CompressListener() {
            @Override
            public void onCompressSuccess(ArrayList<TImage> compressed) {
                if (dialog != null) dialog.dismiss();
                listener.takeSuccess(new TResult(compressed));
            }

            @Override
            public void onCompressFailed(ArrayList<TImage> failed, String msg) {
                if (dialog != null) dialog.dismiss();
                listener.takeFail(new TResult(failed), msg);
            }
        }).compress();
    }
}
