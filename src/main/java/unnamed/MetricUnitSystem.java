/*
 * A metric unit system over meters and kilometers. It formats a distance as a locale-formatted
 * number, then a narrow no-break space, then the localized unit label, all inside one composer
 * group.
 */
package unnamed;

public final class MetricUnitSystem extends UnitSystem {
    public static final MetricUnitSystem instance = new MetricUnitSystem(new LengthUnit[]{SequenceUtilsKt.METER, SequenceUtilsKt.KILOMETER});

    /**
     * All instances are equal, which matches the constant hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetricUnitSystem)) {
            return false;
        }
        return true;
    }

    @Override
    public final String format(double d, LengthUnit unit, Composer composer) {
        String unitLabel;
        composer.startGroup(-987685853);
        NumberFormatter formatter = ComposeLocale.current(java.util.Locale.getDefault(), composer);
        // Units are matched by identity. Each branch opens and closes its own keyed group, so the
        // composer can tell the branches apart across recompositions.
        if (unit == SequenceUtilsKt.METER) {
            composer.startGroup(21673387);
            unitLabel = ComposeUtils.stringResource((StringResource) UnitStrings.meters.getValue(), composer);
            composer.endGroup(false);
        } else if (unit == SequenceUtilsKt.KILOMETER) {
            composer.startGroup(21675471);
            unitLabel = ComposeUtils.stringResource((StringResource) UnitStrings.kilometers.getValue(), composer);
            composer.endGroup(false);
        } else {
            composer.startGroup(21677462);
            composer.endGroup(false);
            // Units other than METER and KILOMETER go to Fail.error, after which null is returned.
            Fail.error("impossible");
            return null;
        }
        String format = formatter.numberFormat.format(Double.valueOf(d));
        format.getClass();
        // For example, 1.5 with KILOMETER gives the locale-formatted 1.5, then U+202F, then the
        // kilometers string resource.
        String str = format + "\u202f" + unitLabel;
        composer.endGroup(false);
        return str;
    }

    @Override
    public final int hashCode() {
        return -55028213;
    }

    @Override
    public final String toString() {
        return "Metric";
    }

    public MetricUnitSystem(LengthUnit[] units) {
        super(units);
    }
}
