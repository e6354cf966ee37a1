package com.car.portalDriver.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.car.portalDriver.Device;
import com.car.portalDriver.R;
import com.car.portalDriver.adapter.InsuranceRecordAdapter;
import com.car.portalDriver.entity.InsuranceRecordEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Issued policies offer report and customer service; a failed one is refunded. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRecordActivityTest {

    @Test
    public void failedPolicyIsRefunded() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        phone.steps("dialogs;click:person;click:carService");
        assertTrue(phone.screen(), phone.shows("text=\"报案\" ["));
        assertTrue(phone.screen(), phone.shows("投保失败"));
        phone.steps("click:btn_refund;click:退款");
        assertTrue(phone.screen(), phone.shows("退款成功"));
    }

    /** Insuring again from a 平安保险 record, the form filled from it and completed is put up for payment. */
    @Test
    public void againFromAnotherInsurerIsPutUpForPayment() throws Exception {
        Device phone = Device.fresh().logIn("13800000001", "123456").open(MainActivity.class);
        // the first row is the seed's failed 平安保险 policy
        phone.steps("dialogs;click:person;click:carService;click:btn_again_insure");
        assertTrue(phone.screen(), phone.shows("平安保险(万分之5.0费率)"));
        phone.steps("type:txt_goods_info=冻肉;type:txt_insure_packaging=纸箱;type:txt_goods_amount=100;type:txt_insure_money=20;click:boxOk;click:btn_insure");
        assertTrue(phone.screen(), phone.shows("确认并支付"));
    }

    /** A further page of records is announced as rows inserted after those already listed. */
    @Test
    public void nextPageIsInsertedAfterTheListedRows() {
        InsuranceRecordAdapter adapter = new InsuranceRecordAdapter(RuntimeEnvironment.getApplication(),
                new ArrayList<>(List.of(new InsuranceRecordEntity(), new InsuranceRecordEntity())));
        int[] inserted = {-1, -1};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
                inserted[1] = itemCount;
            }
        });
        adapter.setEntityList(List.of(new InsuranceRecordEntity()));
        assertArrayEquals(new int[]{2, 1}, inserted);
    }

    /** An issued policy shown on a row that last showed a failed one carries no state text over. */
    @Test
    public void issuedPolicyOnAReusedRowShowsNoOldState() {
        InsuranceRecordEntity failed = new InsuranceRecordEntity();
        failed.setState(7);
        failed.setStateChar("投保失败");
        InsuranceRecordEntity issued = new InsuranceRecordEntity();
        issued.setState(6);
        InsuranceRecordAdapter adapter = new InsuranceRecordAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(List.of(failed, issued)));
        InsuranceRecordAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.txt_state_name)).getText().toString());
    }
}
