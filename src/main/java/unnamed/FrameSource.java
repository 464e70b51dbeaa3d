/*
 * Lets a PaletteSpec get frames without knowing where they come from; either call may fail with
 * IOException.
 */
package unnamed;

import java.io.IOException;

/** Where a {@link PaletteSpec} gets its frames: the unchanged base frame, or one decoded with the spec. */
public interface FrameSource {

    ImageFrame baseFrame() throws IOException;

    /** previous may be null. */
    ImageFrame decodeFrame(PaletteSpec spec, ImageFrame previous) throws IOException;
}
