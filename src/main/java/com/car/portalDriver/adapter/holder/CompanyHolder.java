/*
 * Plain holder that caches one company row's views, so they are looked up once: name and address
 * texts, logo and detail images, and the parent layout.
 */
package com.car.portalDriver.adapter.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CompanyHolder
{
    public TextView address;
    public ImageView detail;
    public LinearLayout llParent;
    public ImageView logo;
    public TextView name;
}
