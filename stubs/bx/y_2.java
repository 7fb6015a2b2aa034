package bx;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Adapter: stands in for the image loader the game sheet names bx.y_2 (Picasso's get / load / into
 * under renamed members). Picasso isn't on the class path; this hands the load on to Glide, which is.
 */
public final class y_2 {
    private static final y_2 INSTANCE = new y_2();

    private y_2() {
    }

    /** Picasso.get() */
    public static y_2 d() {
        return INSTANCE;
    }

    /** load(url) */
    public Request e(String url) {
        return new Request(url);
    }

    /** A load of one URL. */
    public static final class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        /** into(view, callback): the callback is not called (the sheet passes none). */
        public void b(ImageView view, Object callback) {
            Glide.with(view).load(url).into(view);
        }
    }
}
