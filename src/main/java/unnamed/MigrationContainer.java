/*
 * Holds one LinkedHashMap that is used in one of two ways. It can be a table of migrations keyed
 * first by start version and then by end version. It can also be a string-to-LayerValue mapping
 * that build wraps in a JsonObject.
 */
package unnamed;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.TreeMap;

public final class MigrationContainer {
    public final LinkedHashMap migrations;

    public MigrationContainer(int i) {
        switch (i) {
            case 1:
                // Variant 1 orders entries by access because the third argument is true, while the
                // other variants keep insertion order.
                this.migrations = new LinkedHashMap(0, 0.75f, true);
                return;
            case 2:
                this.migrations = new LinkedHashMap();
                return;
            case 3:
                this.migrations = new LinkedHashMap();
                return;
            default:
                this.migrations = new LinkedHashMap();
                return;
        }
    }

    public void addMigration(Migration migration) {
        migration.getClass();
        int start = migration.startVersion;
        int end = migration.endVersion;
        LinkedHashMap linkedHashMap = this.migrations;
        Object obj = linkedHashMap.get(Integer.valueOf(start));
        if (obj == null) {
            obj = new TreeMap();
            linkedHashMap.put(Integer.valueOf(start), obj);
        }
        // The TreeMap keeps end versions sorted for each start. For example, migrations 1→2 and
        // 1→3 share the outer key 1.
        TreeMap treeMap = (TreeMap) obj;
        // A second migration with the same start and end replaces the first one, after a warning
        // is logged.
        if (treeMap.containsKey(Integer.valueOf(end))) {
            Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(end)) + " with " + migration);
        }
        treeMap.put(Integer.valueOf(end), migration);
    }

    public JsonObject build() {
        return new JsonObject(this.migrations);
    }

    public LayerValue putMapping(String str, LayerValue layerValue) {
        str.getClass();
        layerValue.getClass();
        // Returns the value the key held before, or null if it held none.
        return (LayerValue) this.migrations.put(str, layerValue);
    }
}
