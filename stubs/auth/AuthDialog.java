// Stand-in: the renamed serialization type that codec.io's readers and writers take as a element
// descriptor; they only pass it through, so it has no members.
package auth;

public interface AuthDialog {
}
