package com.oushangfeng.marqueelayout;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int down = 2131230918;
        public static final int left = 2131231025;
        public static final int right = 2131231147;
        public static final int up = 2131231300;

        private id() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;

        private mipmap() {
        }
    }

    public static final class styleable {
        public static final int[] MarqueeLayout = {2130903250, 2130903251, 2130903444, 2130903505, 2130903565};
        public static final int MarqueeLayout_enableAlphaAnim = 0;
        public static final int MarqueeLayout_enableScaleAnim = 1;
        public static final int MarqueeLayout_orientation = 2;
        public static final int MarqueeLayout_scrollTime = 3;
        public static final int MarqueeLayout_switchTime = 4;

        private styleable() {
        }
    }

    public static final class attr {
        public static final int enableAlphaAnim = 2130903250;
        public static final int enableScaleAnim = 2130903251;
        public static final int orientation = 2130903444;
        public static final int scrollTime = 2130903505;
        public static final int switchTime = 2130903565;

        private attr() {
        }
    }
}
