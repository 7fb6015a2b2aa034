// Stand-in: the renamed serialization type that codec.io's readers and writers take as a module
// descriptor; they only pass it through, so it has no members.
package dialog;

public interface ResetDialogComponent {
}
