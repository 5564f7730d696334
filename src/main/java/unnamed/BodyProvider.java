/*
 * Provider node that exposes a response body through getBody.
 */
package unnamed;

public interface BodyProvider extends ProviderNode {
    ResponseContent getBody();
}
