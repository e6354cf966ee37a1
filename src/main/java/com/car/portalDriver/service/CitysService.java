/*
 * Areas for the pickers and address screens. Provinces, cities, counties and towns come from the
 * local city database (city.db, see MyDBUtil and DataBaseCopyUtil) and reach the callback as
 * onSuccess(list); the user's picks are counted there (frequency) for the "recent" column. Two
 * lookups go to the server: the user's latest detailed addresses and a config value (the area
 * level a route may choose); both hand the reply text to onSuccess.
 */
package com.car.portalDriver.service;

import com.car.portalDriver.R;
import com.car.portalDriver.entity.City;
import com.car.portalDriver.entity.CityTown;
import com.car.portalDriver.http.HttpCallBack;
import com.car.portalDriver.http.MyCallBack;
import com.car.portalDriver.http.XUtil;
import com.car.portalDriver.util.MyDBUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class CitysService extends BaseService {

    // 最近常用城市的个数
    private static final int FREQUENCY_SIZE = 9;
    private static WeakReference<CitysService> citysService;

    public static CitysService getCitysService() {
        CitysService service = null == citysService ? null : citysService.get();
        if (null != service) {
            return service;
        }
        service = new CitysService();
        citysService = new WeakReference<>(service);
        return service;
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    private void queryCitys(WhereBuilder where, HttpCallBack callBack) {
        MyDBUtil.getManager(db -> {
            try {
                callBack.onSuccess(orEmpty(db.selector(City.class).where(where).orderBy("code").findAll()));
            } catch (DbException e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 省份列表
     */
    public void getProvinceList(HttpCallBack callBack) {
        queryCitys(WhereBuilder.b("newLevel", "=", 1), callBack);
    }

    /**
     * 下级区域：level "2" 为省下的市，"3" 为市下的区县
     */
    public void getCitysList(String level, String code, HttpCallBack callBack) {
        queryCitys(WhereBuilder.b("newLevel", "=", Integer.parseInt(level)).and("parentId", "=", Integer.parseInt(code)), callBack);
    }

    /**
     * 按名称搜索：onSuccess(省市列表, 区县列表)
     */
    public void citySearchList(String str, HttpCallBack callBack) {
        MyDBUtil.getManager(db -> {
            try {
                WhereBuilder name = WhereBuilder.b("areaName", "LIKE", "%" + str + "%").or("shortName", "LIKE", "%" + str + "%");
                List<City> citys = db.selector(City.class).where("newLevel", "<=", 2).and(name).orderBy("code").findAll();
                List<City> couns = db.selector(City.class).where("newLevel", "=", 3).and(name).orderBy("code").findAll();
                callBack.onSuccess(orEmpty(citys), orEmpty(couns));
            } catch (DbException e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 最近常用：选过的区域（级别不超过 level），按选择次数排序
     */
    public void getFrequencyCitysNew(int level, HttpCallBack callBack) {
        MyDBUtil.getManager(db -> {
            try {
                callBack.onSuccess(orEmpty(db.selector(City.class).where("frequency", ">", 0).and("newLevel", "<=", level)
                        .orderBy("frequency", true).limit(FREQUENCY_SIZE).findAll()));
            } catch (DbException e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 选中一次区域，计入最近常用
     */
    public void updateCityFrequency(int cid) {
        MyDBUtil.getManager(db -> {
            try {
                City city = db.findById(City.class, cid);
                if (city != null) {
                    city.setFrequency(city.getFrequency() + 1);
                    db.update(city, "frequency");
                }
            } catch (DbException e) {
                com.car.portalDriver.util.DebugLog.logError("CitysService", e.getMessage());
            }
        });
    }

    /**
     * 按编码查区域：onSuccess(City)，找不到时为 null
     */
    public void findGoodsThreeCity(String code, HttpCallBack callBack) {
        MyDBUtil.getManager(db -> {
            try {
                callBack.onSuccess(db.selector(City.class).where("code", "=", Integer.parseInt(code)).findFirst());
            } catch (DbException e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 编码列表（逗号分隔）对应的区域
     */
    public void getInCodeList(String codes, HttpCallBack callBack) {
        List<Integer> list = new ArrayList<>();
        for (String code : codes.split(",")) {
            if (!code.trim().isEmpty()) {
                list.add(Integer.parseInt(code.trim()));
            }
        }
        queryCitys(WhereBuilder.b("code", "IN", list), callBack);
    }

    /**
     * 叫这个名字的区县个数：onSuccess(int)
     */
    public void findCountyListOf3LevelWithName(String name, HttpCallBack callBack) {
        MyDBUtil.getManager(db -> {
            try {
                callBack.onSuccess((int) db.selector(City.class).where("newLevel", "=", 3).and("areaName", "=", name).count());
            } catch (DbException e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 区县下的乡镇街道
     */
    public void findTownList(int countyCode, HttpCallBack callBack) {
        MyDBUtil.getManager(db -> {
            try {
                callBack.onSuccess(orEmpty(db.selector(CityTown.class).where("parentCode", "=", countyCode).orderBy("code").findAll()));
            } catch (DbException e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 在区县 parentCode 下按名称搜索乡镇街道
     */
    public void townSearchList(String txt, int parentCode, HttpCallBack callBack) {
        MyDBUtil.getManager(db -> {
            try {
                callBack.onSuccess(orEmpty(db.selector(CityTown.class).where("parentCode", "=", parentCode)
                        .and(WhereBuilder.b("areaName", "LIKE", "%" + txt + "%").or("shortName", "LIKE", "%" + txt + "%"))
                        .orderBy("code").findAll()));
            } catch (DbException e) {
                callBack.onError(e);
            }
        });
    }

    /**
     * 用户最近的详细地址（装货/卸货），回复原文交给 onSuccess
     */
    public void findLatestDetailedAddress(Integer uid, Map<String, Object> data, HttpCallBack callBack) {
        String url = util.getUrl(R.string.url_findLatestDetailedAddress) + uid;
        XUtil.Post(url, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                callBack.onSuccess(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }

    /**
     * 读取一项系统配置（argName），如路线订阅可选的区域级别；回复原文交给 onSuccess
     */
    public void getChoiceCityLevelConfig(Map<String, Object> data, HttpCallBack callBack) {
        String url = util.getUrl(R.string.url_getChoiceCityLevelConfig);
        XUtil.Post(url, data, new MyCallBack<String>() {
            @Override
            public void onSuccess(String json) {
                callBack.onSuccess(json);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                callBack.onError(ex, isOnCallback);
            }
        });
    }
}
