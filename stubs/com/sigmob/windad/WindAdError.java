package com.sigmob.windad;

// Stand-in for com.sigmob.windad.WindAdError (com.sigmob SDK): plain local behaviour, no network.
public class WindAdError {
    public int getErrorCode() {
        return 0;
    }
    public String getMessage() {
        return "";
    }
}
