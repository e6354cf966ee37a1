/*
 * Carries promotion totals as public String fields: sums and person counts, each split into
 * checked and unchecked, plus money; nothing here parses them.
 */
package com.car.portalDriver.entity;

public class PromotionResults {

    public String sumOfRechange;
    public String sumOfRechangeCheck;
    public String sumOfRechangeUnCheck;
    public String money;
    public String personTotal;
    public String personTotalCheck;
    public String personTotalUnCheck;
}
