package unnamed;

/**
 * The model a ModelHolder carries once assigned; no caller reads members from it yet.
 */
public final class ModelData {
}
