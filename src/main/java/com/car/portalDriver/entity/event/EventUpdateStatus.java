/*
 * Holds one boolean, isAgent; Lombok exposes it as isAgent() and setAgent().
 */
package com.car.portalDriver.entity.event;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class EventUpdateStatus {
    boolean isAgent;
}
