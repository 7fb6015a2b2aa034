package androidx.recyclerview;

public final class R {

    public static final class id_2 {
        public static int item_touch_helper_previous_elevation = 2131363020;

        private id_2() {
        }
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969216;
        public static int fastScrollHorizontalThumbDrawable = 2130969217;
        public static int fastScrollHorizontalTrackDrawable = 2130969218;
        public static int fastScrollVerticalThumbDrawable = 2130969219;
        public static int fastScrollVerticalTrackDrawable = 2130969220;
        public static int layoutManager = 2130969422;
        public static int recyclerViewStyle = 2130969859;
        public static int reverseLayout = 2130969871;
        public static int spanCount = 2130970133;
        public static int stackFromEnd = 2130970148;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131166098;
        public static int fastscroll_margin = 2131166099;
        public static int fastscroll_minimum_range = 2131166100;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131166145;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131166146;
        public static int item_touch_helper_swipe_escape_velocity = 2131166147;

        private dimen() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = {16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

        private styleable() {
        }
    }

    private R() {
    }
}
