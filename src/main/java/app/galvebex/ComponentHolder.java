/*
 * Empty marker interface that BaseRacingFragment casts its component to.
 */
package app.galvebex;

public interface ComponentHolder {}
