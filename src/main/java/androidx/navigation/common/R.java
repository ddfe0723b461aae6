package androidx.navigation.common;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }
    }

    public static final class color {
        private color() {
        }
    }

    public static final class dimen {
        private dimen() {
        }
    }

    public static final class drawable {
        private drawable() {
        }
    }

    public static final class id {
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
        public static final int[] a = {16842960, 2130903280, 2130903313, 2130903316, 2130903426, 2130903598, 2130903599, 2130903600, 2130903601};
        public static final int b = 0;
        public static final int c = 1;
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
        public static final int g = 5;
        public static final int h = 6;
        public static final int i = 7;
        public static final int j = 8;
        public static final int[] k = {16842755, 16843245, 2130903092, 2130903565};
        public static final int l = 0;
        public static final int m = 1;
        public static final int n = 2;
        public static final int o = 3;
        public static final int[] p = {16844014, 2130903042, 2130903532, 2130903831};
        public static final int q = 1;
        public static final int r = 2;
        public static final int s = 3;
        public static final int[] t = {2130903694};
        public static final int u = 0;
        public static final int[] v = {16842753, 16842960};
        public static final int w = 0;
        public static final int x = 1;

        private styleable() {
        }
    }
}
