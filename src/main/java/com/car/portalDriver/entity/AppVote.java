/*
 * A vote holder with public fields and no methods, whose list carries the nested Vote entries; any
 * of its fields may be null until set.
 */
package com.car.portalDriver.entity;

import java.util.List;

/**
 * 投票列表
 */
public class AppVote {

    public int id;//编号
    public String title;//投票标题
    public String memo;
    public int flag;//状态
    public List<Vote> list;//选票
    public String dt;

    /**
     * Declared static, so Vote objects can be created without an AppVote instance.
     */
    public static class Vote {
        public int id;//编号
        public String name;//标题
        public int team;
        public int flag;//状态
        public int percent;
        public int count;
    }
}
