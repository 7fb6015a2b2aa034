/*
 * Declares no members; implementing it adds a type but no behaviour.
 */
package app.signin;

public interface LoginCallback {
}
