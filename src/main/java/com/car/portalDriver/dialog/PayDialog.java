/*
 * Bottom sheet listing an OrderValid's payment channels in a RecyclerView through
 * PayChannelAdapter, with a cancel text that dismisses it. The views and adapter are built in
 * onCreate, which runs on the first show.
 */
package com.car.portalDriver.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.R;
import com.car.portalDriver.adapter.PayChannelAdapter;
import com.car.portalDriver.entity.OrderValid;

import lombok.Setter;

public class PayDialog extends Dialog {
    private Context context;

    private RecyclerView mRecyclerView;

    private PayChannelAdapter mPayChannelAdapter;

    /**
     * Lombok generates the setter. It must be called before the first show, because onCreate hands
     * the listener to the adapter only once and later changes are not passed on.
     */
    @Setter
    private PayChannelListener payChannelListener;

    public interface PayChannelListener {
        void onIClick(int paychannel);
    }

    private OrderValid orderValid;

    private TextView tv_cancel;

    /**
     * The order is only stored here and is read in onCreate, so it must be non-null by the first
     * show.
     */
    public PayDialog(Context context, int themeResId, OrderValid orderValid) {
        super(context, themeResId);
        this.context = context;
        this.orderValid = orderValid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setWindowAnimations(2131887352);
        getWindow().setGravity(Gravity.BOTTOM);
        setContentView(R.layout.dialog_pay);
        mRecyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager manager = new LinearLayoutManager(this.context);
        mRecyclerView.setLayoutManager(manager);
        mPayChannelAdapter = new PayChannelAdapter(this.context);
        // The adapter receives both the channel list and the whole order.
        mPayChannelAdapter.setPayChannels(orderValid.getPayChannels());
        mPayChannelAdapter.setOrderValid(orderValid);
        mRecyclerView.setAdapter(mPayChannelAdapter);
        mPayChannelAdapter.setPayChannelListener(payChannelListener);
        mPayChannelAdapter.notifyDataSetChanged();

        // The cancel text only dismisses and never calls the channel listener.
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this::onCancelClick);
    }

    public final void onCancelClick(View v) {
        this.dismiss();}
}
