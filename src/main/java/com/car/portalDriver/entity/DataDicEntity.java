/*
 * One dictionary entry of the city database (table datadic): vehicle lengths (type 3), vehicle
 * types and other option lists. value orders or codes the entry; invalid 1 marks a retired entry.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

import lombok.Data;

@Data
@Table(name = "datadic")
public class DataDicEntity implements Serializable {

    @Column(name = "id", isId = true, autoGen = false)
    private int id;
    @Column(name = "type")
    private int type;
    @Column(name = "name")
    private String name;
    @Column(name = "value")
    private int value;
    @Column(name = "invalid")
    private int invalid;
}
