package com.lanlator.shop.model.api.response;

/**
 * The envelope that the Java screens read: code 1000 means success, msg says why not.
 */
public class BaseRes {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
