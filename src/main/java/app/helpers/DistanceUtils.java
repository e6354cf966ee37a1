/*
 * Straight-line distance in metres between two points given as "lat,lng" strings.
 */
package app.helpers;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

public class DistanceUtils {

    public static double distance(String from, String to) {
        return DistanceUtil.getDistance(parse(from), parse(to));
    }

    private static LatLng parse(String latLng) {
        String[] parts = latLng.split(",");
        return new LatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
    }
}
