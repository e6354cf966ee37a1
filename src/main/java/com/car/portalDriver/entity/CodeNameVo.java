/*
 * A code and name pair that nests further pairs in children; Lombok @Data writes its accessors.
 */
package com.car.portalDriver.entity;

import java.util.List;

import lombok.Data;

@Data
public class CodeNameVo {
    private String code;

    private String name;

    private List<CodeNameVo> children;
}
