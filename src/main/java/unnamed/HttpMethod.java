/*
 * The two verbs HttpRequest can send; a POST sends an empty body.
 */
package unnamed;

/**
 * HTTP method of an HttpRequest.
 */
public enum HttpMethod {
    GET, POST
}
