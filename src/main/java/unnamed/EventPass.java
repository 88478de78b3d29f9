/*
 * Declaration order gives the ordinals Initial 0, Main 1 and Final 2.
 */
package unnamed;

/**
 * The passes a pointer event goes through: Initial (parents first), Main (children first), Final.
 */
public enum EventPass {
    Initial,
    Main,
    Final
}
