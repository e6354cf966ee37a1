package com.bbt.zmsdk.config.exception;

// Stand-in for com.bbt.zmsdk.config.exception.BbtError (com.bbt.zmsdk SDK): plain local behaviour, no network.
public class BbtError {
    public int getCode() {
        return 0;
    }
    public String getMsg() {
        return "";
    }
}
