/*
 * Single-method contract: given a Request, an implementation returns its RequestResult.
 */
package unnamed;

/** Answers a request with the items it asks for. */
public interface RequestHandler {
    RequestResult handle(Request request);
}
