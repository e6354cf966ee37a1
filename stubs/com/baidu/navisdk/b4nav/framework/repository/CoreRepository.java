// Stand-in for Baidu Navi SDK's CoreRepository: data a page function reads.
package com.baidu.navisdk.b4nav.framework.repository;

public class CoreRepository {
}
