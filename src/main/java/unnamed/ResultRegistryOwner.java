/*
 * Lets code reach an owner's ResultRegistry without knowing the activity's type.
 */
package unnamed;

/**
 * Has a registry of calls started for a result.
 */
public interface ResultRegistryOwner {
    ResultRegistry getActivityResultRegistry();
}
