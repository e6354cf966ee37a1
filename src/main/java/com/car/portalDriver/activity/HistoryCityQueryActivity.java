/*
 * On create, writes three sample city names through QueryCityHistory, then reads the stored
 * history back and prints each entry. The activity sets no layout, so nothing appears on screen.
 */
package com.car.portalDriver.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.car.portalDriver.util.QueryCityHistory;

import java.util.List;

public class HistoryCityQueryActivity extends AppCompatActivity {
  private List<String> getHistoryCities() {
    return QueryCityHistory.getHistoryQueryCities();
  }
  private void saveHistoryCity(String cityName) {
    QueryCityHistory.saveHistoryQueryCity(cityName);
  }
  private void updateUIWithHistoryCities(List<String> historyCities) {
    // 输出历史查询城市
    for (String city : historyCities) {
      // Output goes to System.out, not to any view.
      System.out.println("历史查询城市: " + city);
    }
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 示例：添加新的历史查询城市
    saveHistoryCity("北京");
    saveHistoryCity("上海");
    saveHistoryCity("广州");

    // 示例：获取并显示历史查询城市列表
    updateUIWithHistoryCities(getHistoryCities());
  }
}
