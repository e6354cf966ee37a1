/*
 * Orders cities by their pinyin, A to Z, with names not starting with a letter ("#") last.
 */
package app.helpers;

import com.beltatix.baidumap.entity.CitysModel;

import java.util.Comparator;

public class CitySortComparator implements Comparator<CitysModel> {

    @Override
    public int compare(CitysModel a, CitysModel b) {
        boolean aLetter = startsWithLetter(a.getPinyin()), bLetter = startsWithLetter(b.getPinyin());
        if (aLetter != bLetter) {
            return aLetter ? -1 : 1;
        }
        return String.valueOf(a.getPinyin()).compareTo(String.valueOf(b.getPinyin()));
    }

    private static boolean startsWithLetter(String pinyin) {
        return pinyin != null && !pinyin.isEmpty() && pinyin.charAt(0) >= 'A' && pinyin.charAt(0) <= 'Z';
    }
}
