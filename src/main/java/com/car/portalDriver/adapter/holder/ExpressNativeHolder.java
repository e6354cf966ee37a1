/*
 * Holds the views of an express-style ad row: a FrameLayout container, a title text held as
 * mAdSource, and the express container layout. All three are looked up once, and the adapter fills
 * them.
 */
package com.car.portalDriver.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;

public class ExpressNativeHolder extends RecyclerView.ViewHolder
{
  public RelativeLayout adExpressContainer;
  public FrameLayout container;
  public TextView mAdSource;

  public ExpressNativeHolder(View itemView)
  {
    super(itemView);
    // The explicit casts need these ids to resolve to the declared view types in the inflated
    // layout. Otherwise a ClassCastException is thrown during construction.
    container = (FrameLayout)itemView.findViewById(R.id.container);
    mAdSource = ((TextView)itemView.findViewById(R.id.read_detail_video_title));
    adExpressContainer = ((RelativeLayout)itemView.findViewById(R.id.ad_express_container));
  }
}
