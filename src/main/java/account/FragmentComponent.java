/*
 * Declares an empty interface with no members in the account package.
 */
package account;

public interface FragmentComponent {



}
