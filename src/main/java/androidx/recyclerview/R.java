package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int a = 2130903622;

        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        public static final int a = 2131100549;
        public static final int b = 2131100550;
        public static final int c = 2131100551;
        public static final int d = 2131100559;

        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
        public static final int a = 2131230964;

        private id() {
        }
    }

    public static final class integer {
        private integer() {
        }
    }

    public static final class layout {
        private layout() {
        }
    }

    public static final class string {
        private string() {
        }
    }

    public static final class style {
        private style() {
        }
    }

    public static final class styleable {
        public static final int[] a = {16842948, 16842987, 16842993, 2130903332, 2130903333, 2130903334, 2130903335, 2130903336, 2130903430, 2130903627, 2130903681, 2130903692};
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
        public static final int g = 5;
        public static final int h = 6;
        public static final int i = 7;
        public static final int j = 8;
        public static final int k = 9;
        public static final int l = 10;
        public static final int m = 11;

        private styleable() {
        }
    }
}
