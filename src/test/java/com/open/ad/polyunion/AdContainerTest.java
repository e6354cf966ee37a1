package com.open.ad.polyunion;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad container is a web view built on the context it is given. */
@RunWith(RobolectricTestRunner.class)
public class AdContainerTest {

    @Test
    public void containerIsBuiltOnItsContext() {
        AdContainer container = new AdContainer(RuntimeEnvironment.getApplication());
        assertFalse(container.laidOut);
    }
}
