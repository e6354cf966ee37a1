/*
 * Runnable with a public AdData field and an empty run method.
 */
package com.open.ad.polyunion;

import ad.core.AdData;

public class PreloadTask implements Runnable {

    public AdData adData;

    public PreloadTask(AdData adData){
        this.adData = adData;
    }
    @Override
    public void run() {
    }
}
