/*
 * Wraps EasyPermissions so callers can ask for a group of runtime permissions and run code once
 * they are held. Each overload checks first. If the permissions are already granted, or the device
 * is below Android 6.0 where permissions come with install, permissionIsGranted runs at once.
 * Otherwise a request is started with the hint as its rationale, and the callback is not invoked.
 * Overloads differ only in the host, Activity or Fragment, and in whether the dialog buttons use
 * the default string resources or ids the caller supplies.
 */
package com.lanlator.shop.utils;

import android.Manifest;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import android.os.Build;

import com.lanlator.shop.R;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class PermissionsUils {

    // 相机权限
    public static final String[] PERMS_TAKE_PHOTO = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * The request codes here all differ, so one host can tell the result of each group apart. Any
     * new code must also stay distinct from them.
     */
    public static final int REQ_CODE_TAKE_PHOTO = 2000;

    // 通讯录权限
    public static final String[] PERMS_GET_CONTACTS = {Manifest.permission.READ_CONTACTS};
    public static final int REQ_CODE_GET_CONTACTS = 9000;

    // 拨号权限
    public static final String[] PERMS_CALL = {Manifest.permission.CALL_PHONE};
    public static final int REQ_CODE_CALL = 9001;

    // 手机信息权限
    public static final String[] PERMS_PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};
    public static final int REQ_CODE_PHONE_STATE = 9002;

    // 读写内存权限
    public static final String[] PERMS_WRITE_RED = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static final int REQ_CODE_WRITE_RED = 9004;

    // 定位权限
    public static final String[] PERMS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final int REQ_CODE_LOCATION = 9003;

    // 联系人和定位权限
    public static final String[] PERMS_LOCATION_AND_CONTACTS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS};

    // 更新权限
    public static final int REQ_CODE_UPDATE = 9006;

    /**
     * 检查权限并返回回调
     *
     * @param act               调用上下文
     * @param hint              检查权限失败时的提示文字
     * @param perms             需要的权限
     * @param permissionsCallBack 回调接口
     */
    public static void requestPermissions(Activity act, String hint, String[] perms, int requestCode,
                                          PermissionUtilsCallBack permissionsCallBack) {
        // Only reorders the arguments into the varargs overload, so both share one implementation.
        requestPermissions(act, hint, requestCode, permissionsCallBack, perms);
    }

    /**
     * 检查权限并返回回调
     *
     * @param act               调用上下文
     * @param hint              检查权限失败时的提示文字
     * @param perms             需要的权限
     * @param backCallback 回调接口
     */
    public static void requestPermissions(Activity act, String hint, int requestCode,
                                          PermissionUtilsCallBack backCallback, String... perms) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(act, perms)) {
                if (backCallback != null) backCallback.permissionIsGranted();
            } else {
                // The callback is not stored on this path. The user's answer reaches the Activity
                // through the platform permission result carrying requestCode, and it must be
                // handled there.
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(act, requestCode, perms).setRationale(hint)
                        .setPositiveButtonText(R.string.permissions_ok_btn).setNegativeButtonText(R.string.permissions_cancel_btn).build());
            }
        } else {
            // Below API 23 permissions are granted at install, so success is reported immediately.
            if (backCallback != null) backCallback.permissionIsGranted();
        }
    }

    /**
     * 检查权限并返回回调
     *  @param act           调用上下文
     * @param hint          检查权限失败时的提示文字
     * @param perms         需要的权限
     * @param requestCode   请求码
     * @param permissionsCallBack 回调接口
     */
    public static void requestPermissions(Activity act, String hint, String[] perms, int positiveBtn, int negitiveBtn, int requestCode,
                                          PermissionUtilsCallBack permissionsCallBack) {
        // Same flow as the varargs overload, but positiveBtn and negitiveBtn are string resource
        // ids for the rationale dialog's buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(act, perms)) {
                if (permissionsCallBack != null) permissionsCallBack.permissionIsGranted();
            } else {
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(act, requestCode, perms).setRationale(hint)
                        .setPositiveButtonText(positiveBtn).setNegativeButtonText(negitiveBtn).build());
            }
        } else {
            if (permissionsCallBack != null) permissionsCallBack.permissionIsGranted();
        }
    }

    /**
     * The check goes through the fragment's activity, so the fragment must be attached when this
     * is called. The request is built on the fragment, so the result is delivered to the fragment.
     */
    public static void requestPermissions(Fragment fragment, String hint, String[] perms, int requestCode,
                                          PermissionUtilsCallBack permissionsCallBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(fragment.getActivity().getBaseContext(), perms)) {
                if (permissionsCallBack != null) permissionsCallBack.permissionIsGranted();
            } else {
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(fragment, requestCode, perms).setRationale(hint)
                        .setPositiveButtonText(R.string.permissions_ok_btn).setNegativeButtonText(R.string.permissions_cancel_btn).build());
            }
        } else {
            if (permissionsCallBack != null) permissionsCallBack.permissionIsGranted();
        }
    }

    /**
     * Fragment variant with caller-supplied button text resource ids. It needs an attached
     * fragment just like the overload above.
     */
    public static void requestPermissions(Fragment fragment, String hint, String[] perms,
                                          int positiveBtn, int negitiveBtn, int requestCode,
                                          PermissionUtilsCallBack permissionsCallBack) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(fragment.getActivity().getBaseContext(), perms)) {
                if (permissionsCallBack != null) permissionsCallBack.permissionIsGranted();
            } else {
                EasyPermissions.requestPermissions(new PermissionRequest.Builder(fragment, requestCode, perms).setRationale(hint)
                        .setPositiveButtonText(positiveBtn).setNegativeButtonText(negitiveBtn).build());
            }
        } else {
            if (permissionsCallBack != null) permissionsCallBack.permissionIsGranted();
        }
    }

    /**
     * 权限回调类
     */
    public interface PermissionUtilsCallBack {

        /**
         * In the code shown, this is called only when the permissions are already held or not
         * needed at runtime. It is never called after the user answers a request dialog.
         */
        void permissionIsGranted(); //权限通过

    }
}
