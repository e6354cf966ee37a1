/*
 * Base of the screens built on the second base class (BaseActivity2, MassageClickActivity,
 * ReChangeRecordActivity and the WeChat entry screens); it plays the same role as
 * RetriveBaseactivity and takes all of its behaviour from it.
 */
package com.car.portalDriver.activity.base;

public class RetriveBaseactivity2 extends RetriveBaseactivity {
}
