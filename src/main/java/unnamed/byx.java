package unnamed;

/**
 * Obfuscated name of GSYVideoOptionBuilder as the film-project lists use it; the chain is
 * VideoOptionBuilder's.
 */
public class byx extends VideoOptionBuilder {
}
