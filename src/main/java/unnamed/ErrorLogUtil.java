package unnamed;

/**
 * The presenters' failure path under another name: handleError(throwable, tag, description)
 * is inherited from ErrorHandler.
 */
public class ErrorLogUtil extends ErrorHandler {
}
