/*
 * Empty abstract base with no members, state or behaviour.
 */
package com.car.portalDriver.activity.service;

public abstract class AbstractServiceBase {
}
