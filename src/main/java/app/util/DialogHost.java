/*
 * Empty type that appears as the owner parameter of the dialog listeners.
 */
package app.util;

public class DialogHost {
}
