/*
 * Facts about a shown ad: the network's slot id, the eCPM in cents and the network's code. The
 * helpers compute the eCPM from the price and the settle rate with decimal arithmetic.
 */
package com.open.ad.polyunion.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class AdShowInfo {

    public abstract String getAdsourceId();

    public abstract int getEcpm();

    public abstract int getNetworkFirmId();

    protected static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }

    protected static double div(double a, double b) {
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 4, RoundingMode.HALF_UP).doubleValue();
    }

    protected static int mulInt(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).setScale(0, RoundingMode.HALF_UP).intValue();
    }
}
