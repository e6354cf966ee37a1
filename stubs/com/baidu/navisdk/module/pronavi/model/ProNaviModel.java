// Stand-in for Baidu Navi SDK's ProNaviModel: whether guidance has begun.
package com.baidu.navisdk.module.pronavi.model;

public class ProNaviModel {
    public static boolean naviBegin;
}
