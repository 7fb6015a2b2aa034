/*
 * Marker type that the fragment's generated component is cast to during injection.
 */
package app.obrevo.dialog;

public interface ComponentHolder {}
