package com.sigmob.sdk.base.models;

// Stand-in for com.sigmob.sdk.base.models.SigImage (com.sigmob SDK): plain local behaviour, no network.
public class SigImage {
    public String getImageUrl() {
        return "";
    }
}
