// Stand-in for Baidu Maps app's nirvana Module: the module a task or event belongs to.
package com.baidu.mapframework.nirvana.module;

public enum Module { FAVORITE_MODULE, MAP_ENGINE, NAV_MODULE }
