/*
 * Groups two lists, fragment and weekDay, each starting empty so the getters return a list rather
 * than null until a setter stores null.
 */
package com.car.portalDriver.entity;

import java.util.ArrayList;
import java.util.List;

public class DictEntity {
    private List<Fragmententity> fragment = new ArrayList<>();

    private List<WeekDayEntity> weekDay = new ArrayList<>();

    public List<Fragmententity> getFragment() {
        return fragment;
    }

    public List<WeekDayEntity> getWeekDay() {
        return weekDay;
    }

    public void setFragment(List<Fragmententity> fragment) {
        this.fragment = fragment;
    }

    public void setWeekDay(List<WeekDayEntity> weekDay) {
        this.weekDay = weekDay;
    }

}
