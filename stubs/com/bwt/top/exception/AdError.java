package com.bwt.top.exception;

// Stand-in for com.bwt.top.exception.AdError (com.bwt.top SDK): plain local behaviour, no network.
public class AdError {
    public Object errorMsg() {
        return null;
    }
    public Object getCause() {
        return null;
    }
    public String getMessage() {
        return "";
    }
}
