package com.baidu.navisdk.util.db.model;

import static org.junit.Assert.assertNull;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.navisdk.util.db.object.UgcInquiryEventsDBObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A deleted inquiry event is gone: a query by its key finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class UgcInquiryEventsRepositoryTest {

    @Test
    public void deletedEventIsNoLongerFound() {
        SDKInitializer.setAgreePrivacy(RuntimeEnvironment.getApplication(), true);
        SDKInitializer.initialize(RuntimeEnvironment.getApplication());
        UgcInquiryEventsDBObject event = new UgcInquiryEventsDBObject("cuid1", "road", "closed", "e1", 1000L);
        UgcInquiryEventsRepository.INSTANCE.insertEvent(event);

        UgcInquiryEventsRepository.INSTANCE.deleteEvent(event);

        assertNull(UgcInquiryEventsRepository.INSTANCE.queryEvent("cuid1", "road", "closed", "e1"));
    }
}
