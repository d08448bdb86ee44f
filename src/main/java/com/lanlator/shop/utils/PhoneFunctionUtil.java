/*
 * Starts the system call, SMS and contact-picker screens from an Activity, and reads a picked
 * contact's name and phone number. One lazily created instance is shared through getInstance, and
 * it holds only two URI scheme prefixes. Picking a contact takes two steps: sysContact or
 * toSysContacts starts the picker with a request code, then the Uri returned to the Activity is
 * passed to getPhoneContacts.
 */
package com.lanlator.shop.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

public class PhoneFunctionUtil {

    private static PhoneFunctionUtil uniqueInstance;

    private final String phoneFlag = "tel:";
    private final String smstoFlag = "smsto:";

    private PhoneFunctionUtil() {

    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static PhoneFunctionUtil getInstance() {
        if (uniqueInstance == null) {
            synchronized (PhoneFunctionUtil.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new PhoneFunctionUtil();
                }
            }
        }
        return uniqueInstance;
    }

    /**
     * 打系统的电话界面
     */
    public void sysCall(Activity act, String callPhone) {
        // ACTION_CALL places the call directly instead of showing the dialer, so CALL_PHONE must
        // be granted first or startActivity throws. An empty number starts nothing.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(phoneFlag);
        if (!TextUtils.isEmpty(callPhone)) {
            stringBuffer.append(callPhone);
            intent.setData(Uri.parse(stringBuffer.toString()));
            act.startActivity(intent);
        }
    }

    /**
     * 打系统的短信界面
     */
    public void sysSms(Activity act, String toPhone) {
        //调系统发送短信
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SENDTO);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(smstoFlag);
        if (!TextUtils.isEmpty(toPhone)) {
            stringBuffer.append(toPhone);
        }
        // With no number the Uri is just the bare scheme, and the send activity is still started
        // with no recipient.
        Uri uri = Uri.parse(stringBuffer.toString());
        intent.setData(uri);
        act.startActivity(intent);
    }

    /**
     * 调用系统通讯录
     */
    public void sysContact(Activity act, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        // The chosen contact's Uri comes back in the result for requestCode, and it is the input
        // getPhoneContacts expects.
        act.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取联系人信息, 先判断有没有通讯录权限
     */
    public String[] getPhoneContacts(Activity act, Uri uri) {
        // 得到ContentResolver对象
        ContentResolver cr = act.getContentResolver();

        // 取得电话本中开始一项的光标
        Cursor mCursor = cr.query(uri, null, null, null, null);
        Cursor phoneCursor = null;
        if (mCursor == null) {
            return null;
        }
        // Index 0 holds the display name and index 1 a phone number. Either may end up null or
        // empty. The whole result is null only when the first query returns no cursor.
        String[] contactInfo = new String[2];
        mCursor.moveToFirst();

        // 取得联系人名字
        int nameFieldColumnIndex = mCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
        try {
            contactInfo[0] = mCursor.getString(nameFieldColumnIndex);
        } catch (Exception e) {
            contactInfo[0] = "";
            e.printStackTrace();
        }

        // 取得电话号码(可能存在多个号码)
        try {
            // The picked row's _id is used as the contact id in the selection, so the phone query
            // returns only that contact's rows.
            String contactId = mCursor.getString(mCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            // Limits phones to this id, e.g. "contact_id=42".
            String selection = ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId;
            phoneCursor = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    selection, null, null);
        } catch (Exception e) {
            contactInfo[1] = "";
            e.printStackTrace();
        }
        if (phoneCursor != null) {
            // Only the first phone row is read, so a contact with several numbers yields just one
            // of them.
            phoneCursor.moveToFirst();
            // 取得电话号码
            int numFieldColumnIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            try {
                contactInfo[1] = phoneCursor.getString(numFieldColumnIndex);
            } catch (Exception e) {
                contactInfo[1] = "";
                e.printStackTrace();
            }
        }
        if (phoneCursor != null) phoneCursor.close();
        if (mCursor != null) mCursor.close();
        return contactInfo;
    }

    public void toSysContacts(Activity act, int requestCode) {
        // Uses the legacy people URI rather than ContactsContract. The picked entry is delivered
        // to the Activity under requestCode.
        Uri uri = Uri.parse("content://contacts/people");
        act.startActivityForResult(new Intent(Intent.ACTION_PICK, uri), requestCode);
    }
}
