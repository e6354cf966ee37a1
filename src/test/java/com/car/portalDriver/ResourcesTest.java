package com.car.portalDriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void numericIdsFromTheCodeReachTheirResources() {
        Context context = RuntimeEnvironment.getApplication();
        // title_base and its title text, by the numbers TitleBaseBinding uses
        View root = LayoutInflater.from(context).inflate(2131494341, null, false);
        View title = root.findViewById(2131301906);
        assertTrue(title instanceof TextView);
        assertEquals("title_base_text", context.getResources().getResourceEntryName(title.getId()));
        // the warning-dialog title MainActivity reads as getString(2131823020)
        assertEquals("txt_ui_23", context.getResources().getResourceEntryName(2131823020));
        assertEquals(context.getString(R.string.txt_ui_23), context.getString(2131823020));
        assertTrue(context.getString(2131823020).length() > 0);
    }
}
