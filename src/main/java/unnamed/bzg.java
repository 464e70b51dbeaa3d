/*
 * Turns three player callbacks into short-named hooks: each overridden event forwards its url and
 * extra arguments unchanged to b, c or e, which do nothing, so subclasses override the short names
 * instead of the callbacks.
 */
package unnamed;

/**
 * Obfuscated name of GSYSampleCallBack as the film-project lists use it: b = onPrepared,
 * c = onEnterFullscreen, e = onQuitFullscreen. Each event is handed to its short name.
 */
public class bzg extends VideoStateCallback {

    @Override
    public void onPrepared(String url, Object... objects) {
        b(url, objects);
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        c(url, objects);
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        e(url, objects);
    }

    public void b(String url, Object... objects) {
    }

    public void c(String url, Object... objects) {
    }

    public void e(String url, Object... objects) {
    }
}
