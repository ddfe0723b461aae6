package androidx.coordinatorlayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int a = 2130903252;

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
        public static final int a = 2131755523;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] a = {2130903423, 2130903700};
        public static final int b = 0;
        public static final int c = 1;
        public static final int[] d = {16842931, 2130903431, 2130903432, 2130903433, 2130903482, 2130903492, 2130903493};
        public static final int e = 0;
        public static final int f = 1;
        public static final int g = 2;
        public static final int h = 3;
        public static final int i = 4;
        public static final int j = 5;
        public static final int k = 6;

        private styleable() {
        }
    }
}
