package com.kwad.sdk.api;

// Stand-in for com.kwad.sdk.api.KsImage (com.kwad.sdk SDK): plain local behaviour, no network.
public class KsImage {
    public String getImageUrl() {
        return "";
    }
}
