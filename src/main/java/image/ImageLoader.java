/*
 * One shared loader hands out a Request per url; placeholder records a drawable id and returns the
 * same Request for chaining, and into starts the Glide load bound to the target view.
 */
package image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads a remote image into an ImageView, showing a placeholder until it arrives (on Glide).
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader get() {
        return INSTANCE;
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static final class Request {
        private final String url;
        /**
         * Stays 0 unless placeholder is called before into.
         */
        private int placeholderId;

        Request(String url) {
            this.url = url;
        }

        public Request placeholder(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        public void into(ImageView view) {
            Glide.with(view).load(url).placeholder(placeholderId).into(view);
        }
    }
}
