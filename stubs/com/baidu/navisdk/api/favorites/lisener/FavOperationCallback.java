// Stand-in for Baidu Navi SDK's FavOperationCallback: told the outcome of a favourites operation.
package com.baidu.navisdk.api.favorites.lisener;

public interface FavOperationCallback {
    int RESULT_OK = 0;
    int RESULT_FAILED = -1;

    void notifyResult(int result);
}
