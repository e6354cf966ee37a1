/*
 * Splits text into tokens for sorting by pronunciation: each Chinese character becomes a PINYIN token
 * whose target is its upper-case pinyin (via ICU's Han-Latin transliteration); runs of other characters
 * become one LATIN token each, with target equal to source.
 */
package com.beltatix.baidumap.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

public class HanziToPinyinUtil {
    private static HanziToPinyinUtil instance;
    private final Transliterator toLatin = Transliterator.getInstance("Han-Latin/Names; Latin-ASCII");

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public int type;
        public String source;
        public String target;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    public static synchronized HanziToPinyinUtil getInstance() {
        if (instance == null) {
            instance = new HanziToPinyinUtil();
        }
        return instance;
    }

    public ArrayList<Token> getTokens(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null) {
            return tokens;
        }
        StringBuilder other = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
                if (other.length() > 0) {
                    tokens.add(new Token(Token.LATIN, other.toString(), other.toString()));
                    other.setLength(0);
                }
                String pinyin = toLatin.transliterate(String.valueOf(c)).trim().toUpperCase(Locale.ROOT);
                tokens.add(new Token(Token.PINYIN, String.valueOf(c), pinyin));
            } else {
                other.append(c);
            }
        }
        if (other.length() > 0) {
            tokens.add(new Token(Token.LATIN, other.toString(), other.toString()));
        }
        return tokens;
    }
}
