/*
 * Stand-in for datechooser.model.multiple.MultyModelBehavior of the DateChooser library, which
 * no registry serves. Only the selection modes that the screens name.
 */
package datechooser.model.multiple;

public enum MultyModelBehavior {
    SELECT_SINGLE
}
