// Stand-in for Baidu Navi SDK's FavSyncEvent: posted when a favourites sync ends.
package com.baidu.navisdk.impl.favorites.event;

public class FavSyncEvent {
}
