/*
 * Read side of a node's measure: width and height come from getCapacity and getVersion, and
 * cleanUp runs once its children are placed.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/**
 * The result of a layout node's measure block: its size (capacity is the width, version the
 * height), the callbacks and alignment entries it carries, and cleanUp, run when its children are
 * placed.
 */
public interface MeasuredLayout {
    int getCapacity();

    int getVersion();

    TextCallback getRemover();

    TextCallback getLoader();

    Map getEntries();

    Function2 getStateFlow();

    void cleanUp();
}
