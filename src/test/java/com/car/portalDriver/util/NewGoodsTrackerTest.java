package com.car.portalDriver.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Goods already counted as new stay counted after the app restarts, because the ids are kept in MMKV. */
@RunWith(RobolectricTestRunner.class)
public class NewGoodsTrackerTest {

    @Test
    public void goodsCountedBeforeARestartAreNotNewAfterIt() {
        Context app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        assertTrue(NewGoodsTracker.markIfNew(1001L));
        assertFalse(NewGoodsTracker.markIfNew(1001L));

        MMKV.onExit(); // the process ends; only MMKV's files remain
        MMKV.initialize(app);

        assertFalse(NewGoodsTracker.markIfNew(1001L));
        assertTrue(NewGoodsTracker.markIfNew(1002L));
        NewGoodsTracker.reset();
        assertTrue(NewGoodsTracker.markIfNew(1001L));
    }
}
