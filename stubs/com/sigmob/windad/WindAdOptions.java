package com.sigmob.windad;

// Stand-in for com.sigmob.windad.WindAdOptions (com.sigmob SDK): plain local behaviour, no network.
public class WindAdOptions {
    public WindAdOptions(String p0, String p1) {

    }
    public void setCustomController(Object p0) {
    }
}
