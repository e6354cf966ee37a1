// Stand-in for Baidu Navi SDK's AnimationUtils2: the panel slide animations.
package com.baidu.navisdk.utils;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class AnimationUtils2 {
    public enum AnimationType { ANIM_DOWN_IN, ANIM_DOWN_OUT, ANIM_UP_IN, ANIM_UP_OUT }

    public static Animation createAnimation(AnimationType type, long startOffset, long duration) {
        float from = 0, to = 0;
        switch (type) {
            case ANIM_DOWN_IN: from = 1; break;
            case ANIM_DOWN_OUT: to = 1; break;
            case ANIM_UP_IN: from = -1; break;
            case ANIM_UP_OUT: to = -1; break;
        }
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setStartOffset(startOffset);
        a.setDuration(duration);
        return a;
    }
}
