/*
 * Posted when the driver picks the company that sends goods on their behalf: the company (id,
 * bossName, parent, type, special id) and, filled in later, the goods description.
 */
package com.car.portalDriver.even;

public class EventSelectBoss {

    public int id;
    public String bossName;
    public int parentId;
    public int company_type;
    public int specialId;
    public String goods_data;

    public EventSelectBoss(int id, String bossName, int parentId, int company_type, int specialId) {
        this.id = id;
        this.bossName = bossName;
        this.parentId = parentId;
        this.company_type = company_type;
        this.specialId = specialId;
    }
}
