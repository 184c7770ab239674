/*
 * Hands image loading to Glide, which ties the request to the view's lifecycle and replaces any
 * earlier request on that view.
 */
package images;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Loads the image at url into view; a null url clears it.
     */
    public static void loadImage(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }
}
