/*
 * Empty interface that BaseInjectedDialogSix requires its generated component to implement.
 */
package app.dialog;

public interface DialogCallbacks {}
