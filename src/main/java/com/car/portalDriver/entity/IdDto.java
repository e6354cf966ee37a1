/*
 * Wraps one long id; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.car.portalDriver.entity;

import lombok.Data;

@Data
public class IdDto {
  private long id;

}
