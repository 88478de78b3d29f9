/*
 * Keeps one RememberedSource per composition slot. The source is built from the first data. On
 * every later pass it is pointed at the current map style and data, and its handle is returned.
 */
package unnamed;

/**
 * The GeoJSON source composable: a source of the map view around it with the given data, kept
 * across passes (same id) and given new data when the data changes.
 */
public final class GeoJsonSourceFactory {
    public static SourceHandle rememberSource(StringSource data, Composer composer) {
        composer.startReplaceGroup(-1431360124);
        MapScope scope = (MapScope) composer.consume(MapLayerKt.localMap);
        Object value = composer.rememberedValue();
        // The slot holds EmptySlot.empty only on the first pass, so the source is created once and
        // reused on every pass after that.
        if (value == EmptySlot.empty) {
            value = new RememberedSource(data.json);
            composer.updateRememberedValue(value);
        }
        RememberedSource source = (RememberedSource) value;
        // Outside a map the scope is null, and update then receives a null style together with the
        // current JSON.
        source.update(scope != null ? scope.style : null, data.json);
        composer.endGroup(false);
        return source.source;
    }
}
