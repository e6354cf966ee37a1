/*
 * Serializable holder for one boolean outcome, read through isRst and written through setRst.
 */
package com.car.portalDriver.entity;

import java.io.Serializable;

public class OperationResult implements Serializable {

    boolean rst;

    public boolean isRst() {
        return rst;
    }

    public void setRst(boolean rst) {
        this.rst = rst;
    }

}
