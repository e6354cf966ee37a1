/*
 * Bare holder of three public fields with no accessors or logic; canApply defaults to false.
 */
package com.car.portalDriver.entity;

public class CommissionInfo
{
    public boolean canApply;
    public String httpToken;
    public String title;
}
