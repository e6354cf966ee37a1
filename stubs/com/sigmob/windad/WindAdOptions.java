package com.sigmob.windad;

// Stand-in for com.sigmob.windad.WindAdOptions (com.sigmob SDK): plain local behaviour, no network.
public class WindAdOptions {
    private com.sigmob.windad.WindCustomController windCustomController;
    public WindAdOptions(String p0, String p1) {

    }
    public void setCustomController(com.sigmob.windad.WindCustomController p0) {
        this.windCustomController = p0;
    }
}
