/*
 * Plain holder that pairs a row's CheckBox with the row position it currently shows.
 */
package com.car.portalDriver.adapter.holder;

import android.widget.CheckBox;

public final class CityHolder
{
    public CheckBox box;
    public int position;
}
