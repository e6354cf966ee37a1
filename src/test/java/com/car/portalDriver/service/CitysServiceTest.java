package com.car.portalDriver.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.car.portalDriver.entity.City;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.util.DataBaseCopyUtil;
import com.car.portalDriver.util.MyDBUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xutils.x;

import java.lang.reflect.Field;
import java.util.List;

/** The area pickers read the city database the app builds from its packaged data on first start. */
@RunWith(RobolectricTestRunner.class)
public class CitysServiceTest {

    private Object[] result;

    private HttpCallBack keep() {
        return new HttpCallBack() {
            @Override
            public void onSuccess(Object... args) {
                result = args;
            }
        };
    }

    /**
     * A process has one Application, but Robolectric gives each test a new one in the same class loader: xUtils keeps
     * the first it was handed (x.Ext.init sets it once) and MyDBUtil a city.db opened under that earlier app's folder.
     */
    @Before
    public void dropEarlierTestsApp() throws Exception {
        if (MyDBUtil.isHasDB()) MyDBUtil.close();
        MyDBUtil.setHasDB(false);
        Field app = x.Ext.class.getDeclaredField("app");
        app.setAccessible(true);
        app.set(null, null);
    }

    /** The picker goes from the 31 provinces to a city's counties; a picked county becomes the frequent pick, and 石家庄 is found by name. */
    @Test
    public void pickerWalksProvinceCityCountyAndCountsPicks() {
        x.Ext.init(RuntimeEnvironment.getApplication());
        DataBaseCopyUtil.packDataBase();
        CitysService service = CitysService.getCitysService();

        service.getProvinceList(keep());
        List<City> provinces = (List<City>) result[0];
        assertEquals(31, provinces.size());
        City hebei = provinces.get(2);
        assertEquals("河北省", hebei.getAreaName());

        service.getCitysList("2", String.valueOf(hebei.getCode()), keep());
        City shijiazhuang = ((List<City>) result[0]).get(0);
        assertEquals("石家庄市", shijiazhuang.getAreaName());
        assertEquals(hebei.getCode(), shijiazhuang.getParentId());

        service.getCitysList("3", String.valueOf(shijiazhuang.getCode()), keep());
        City county = ((List<City>) result[0]).get(0);
        assertEquals("石家庄市", county.getCity());
        assertEquals("河北省", county.getProvice());

        service.updateCityFrequency(county.getCid());
        service.getFrequencyCitysNew(3, keep());
        List<City> recent = (List<City>) result[0];
        assertEquals(1, recent.size());
        assertEquals(county.getCode(), recent.get(0).getCode());

        service.citySearchList("石家庄", keep());
        assertTrue(((List<City>) result[0]).size() >= 1);
    }
}
