package com.open.ad.cloooud.api;

// Stand-in for com.open.ad.cloooud.api.MyContext (com.open.ad.cloooud.api SDK): plain local behaviour, no network.
public class MyContext {
    public Object getApplicationContext() {
        return null;
    }
}
