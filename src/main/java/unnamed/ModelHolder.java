/*
 * Mutable holder for one ModelData reference, null until something assigns it.
 */
package unnamed;

public final class ModelHolder {
   public ModelData model;
}
