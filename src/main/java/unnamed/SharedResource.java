package unnamed;

/**
 * A resource several users share; a kind-12 TypedHolder counts its users beside it.
 */
public class SharedResource {
}
