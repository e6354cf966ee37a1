// Stand-in for Baidu Navi SDK's FavoriteEvent: a favourites action posted on the event bus.
package com.baidu.navisdk.impl.favorites.event;

import com.baidu.navisdk.impl.favorites.database.FavDataService;

public class FavoriteEvent {
    public FavDataService.FavDataAction action;
    public int type;
}
