/*
 * Starts image loads from a URL into an ImageView through one chain: ma.c with the stored context,
 * b with the URL, a with a vh built by the overload, then a with the target. The overloads differ
 * only in what they pass to vh's b method, each also passing R.drawable.default_bg_round_corner_7
 * to f and h; the last four methods just forward to them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import com.zalvizo.dianysmvoerf.R;

public class ImageLoader2 {

	/**
	 * Shared by every load call and null until setContext runs, so setContext must come first.
	 */
	private static Context context;

	public static void setContext(Context context) {
		ImageLoader2.context = context;
	}

	public static void loadImage(String url, ImageView target, int radiu) {
		// The radius radiu is passed to st, which is given to nj together with sf.
		ma.c(context).b(url)
				.a(new vh()
						.b(new nj(new sf(), new st(radiu)))
						.f(R.drawable.default_bg_round_corner_7)
						.h(R.drawable.default_bg_round_corner_7))
				.a(target);
	}

	public static void loadImage(String url, ImageView target, int radiu, ImageAnchor.Listener listener) {
		// Same chain as the radius overload, but with ImageAnchor built from radiu, 0 and the
		// listener in place of st.
		ma.c(context).b(url)
                .a(new vh()
                        .b(new nj(new sf(), new ImageAnchor(radiu, 0, listener)))
						.f(R.drawable.default_bg_round_corner_7)
						.h(R.drawable.default_bg_round_corner_7))
                .a(target);
 	}

	public static void loadImage(String url, ImageView target) {
		ma.c(context).b(url)
				.a(new vh()
						.b(new sf())
						.f(R.drawable.default_bg_round_corner_7)
						.h(R.drawable.default_bg_round_corner_7))
				.a(target);
	}

	/**
	 * The caller's transformation replaces sf entirely rather than being combined with it.
	 */
	public static void loadImage(String url, ImageView target, no<Bitmap> transformation) {
		ma.c(context).b(url)
				.a(new vh()
						.b(transformation)
						.f(R.drawable.default_bg_round_corner_7)
						.h(R.drawable.default_bg_round_corner_7))
				.a(target);
	}
	
	public static void loadCircleImage(String url, ImageView target) {
		// Uses sh in place of sf, with the same drawable passed to f and h.
		ma.c(context).b(url)
				.a(new vh()
						.b(new sh())
						.f(R.drawable.default_bg_round_corner_7)
						.h(R.drawable.default_bg_round_corner_7))
				.a(target);
	}

	/** Same as {@link #loadImage(String, ImageView)}. */
	public static void load(String url, ImageView target) {
		loadImage(url, target);
	}

	/** Same as {@link #loadCircleImage(String, ImageView)}. */
	public static void loadCircle(String url, ImageView target) {
		loadCircleImage(url, target);
	}

	/** Centre-cropped with corners of the given radius in px. */
	public static void loadRounded(String url, ImageView target, int radius) {
		loadImage(url, target, radius);
	}

	/** Centre-cropped with corners of the given radius in px. */
	public static void loadRoundedImage(String url, ImageView target, int radius) {
		loadImage(url, target, radius);
	}
}
