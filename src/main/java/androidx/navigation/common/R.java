package androidx.navigation.common;

public final class R {

    private R() {
        // no instaces
    }

    public static final class attr {
        private attr() {}

        public static final int action = 0x7f040007;
        public static final int argType = 0x7f040042;
        public static final int destination = 0x7f0401d0;
        public static final int enterAnim = 0x7f04021c;
        public static final int exitAnim = 0x7f04022a;
        public static final int launchSingleTop = 0x7f0403a5;
        public static final int mimeType = 0x7f04047c;
        public static final int nullable = 0x7f0405c3;
        public static final int popEnterAnim = 0x7f0405f6;
        public static final int popExitAnim = 0x7f0405f7;
        public static final int popUpTo = 0x7f0405f8;
        public static final int popUpToInclusive = 0x7f0405f9;
        public static final int popUpToSaveState = 0x7f0405fa;
        public static final int restoreState = 0x7f04062d;
        public static final int route = 0x7f040648;
        public static final int startDestination = 0x7f0406e1;
        public static final int uri = 0x7f0407bc;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] Navigator = {0x01010001, 0x010100d0, 0x7f040648};
        public static final int Navigator_android_id = 1;
        public static final int Navigator_android_label = 0;
        public static final int Navigator_route = 2;

        public static final int[] NavAction = {
                0x010100d0, 0x7f0401d0, 0x7f04021c, 0x7f04022a, 0x7f0403a5, 0x7f0405f6, 0x7f0405f7,
                0x7f0405f8, 0x7f0405f9, 0x7f0405fa, 0x7f04062d
        };
        public static final int NavAction_android_id = 0;
        public static final int NavAction_destination = 1;
        public static final int NavAction_enterAnim = 2;
        public static final int NavAction_exitAnim = 3;
        public static final int NavAction_launchSingleTop = 4;
        public static final int NavAction_popEnterAnim = 5;
        public static final int NavAction_popExitAnim = 6;
        public static final int NavAction_popUpTo = 7;
        public static final int NavAction_popUpToInclusive = 8;
        public static final int NavAction_popUpToSaveState = 9;
        public static final int NavAction_restoreState = 10;

        public static final int[] NavArgument = { 0x01010003, 0x010101ed, 0x7f040042, 0x7f0405c3 };
        public static final int NavArgument_android_defaultValue = 0x00000001;
        public static final int NavArgument_android_name = 0x00000000;
        public static final int NavArgument_argType = 2;
        public static final int NavArgument_nullable = 3;

        public static final int[] NavDeepLink = { 0x010104ee, 0x7f040007, 0x7f04047c, 0x7f0407bc };
        public static final int NavDeepLink_action = 1;
        public static final int NavDeepLink_android_autoVerify = 0;
        public static final int NavDeepLink_mimeType = 2;
        public static final int NavDeepLink_uri = 3;

        public static final int[] NavGraphNavigator = { 0x7f0406e1 };
        public static final int NavGraphNavigator_startDestination = 0;
    }
}
