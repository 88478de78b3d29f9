package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import com.fenvatix.gps.R;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A composable lambda with three behaviors. The constructor used sets kind and reuses the four
 * Object fields for different types. Kind 0 draws map layers from three string sources: a route
 * line only when the point list holds at least two entries, then a current-position layer and a
 * pins layer. Kind 1 passes its captured values to ChangedFlags.applyLayer. Kind 2 builds a 56 dp
 * top bar holding a navigation icon button, the trip name or a fallback string, and a menu button
 * that toggles a remembered dropdown filled by TripMenuContent.
 */
public final class RouteLayerContent implements ComposableLambda {
    /**
     * 0, 1 or 2, fixed by the constructor. In invoke, any value other than 0 and 1 takes the
     * top-bar branch.
     */
    public final int kind;
    public final Object key;
    /**
     * A packed color used by kinds 0 and 2; kind 1 passes it unchanged to applyLayer.
     */
    public final long color;
    public final Object item;
    public final Object owner;
    public final Object state;
    /**
     * Kind 0 turns this into a dp size for the route line. Kind 1 treats it as change flags, and
     * kind 2 passes it to TripMenuContent.
     */
    public final int flags;

    /**
     * The kind 0 constructor puts the three source strings in key, item and owner, and the point
     * list in state.
     */
    public RouteLayerContent(String str, List list, long j, int i, String str2, String str3) {
        this.kind = 0;
        this.key = str;
        this.state = list;
        this.color = j;
        this.flags = i;
        this.item = str2;
        this.owner = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.key;
                List list = (List) this.state;
                String str2 = (String) this.item;
                String str3 = (String) this.owner;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low bits of the changed value let the composer skip. With 2 in the low two
                // bits and skipping allowed, skipToGroupEnd keeps the layers from the last run.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SourceHandle title = GeoJsonSourceFactory.rememberSource(new StringSource(str), composer);
                    long color = this.color;
                    // A line needs two points, so with 0 or 1 the route layer is left out. An
                    // empty group with its own key is still opened and closed, so each branch
                    // leaves its own slot layout.
                    if (list.size() >= 2) {
                        composer.startGroup(-1417513664);
                        Expression lineWidth = ColorFactory.constColor(color);
                        Expression size = ColorFactory.constDp(this.flags);
                        // static reads kept so the classes get initialized
                        Expression defaultWidth = Expression.DEFAULT;
                        Expression lineCap = Expression.lineCap;
                        ArrayFactory.RouteLine("route-layer", title, null, 0.0f, null, false, null, null, null, null, null, lineWidth, null, null, null, null, size, null, null, null, null, null, null, composer, 70);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1417375280);
                        composer.endGroup(false);
                    }
                    SourceHandle title2 = GeoJsonSourceFactory.rememberSource(new StringSource(str2), composer);
                    // The position layer gets the shared default color with a 6 dp size for one
                    // pair of arguments, and the route color with 4 dp for another.
                    long defaultColor = ColorValues.DefaultColor;
                    Expression lineWidth2 = ColorFactory.constColor(defaultColor);
                    Expression size2 = ColorFactory.constDp(6.0f);
                    Expression lineWidth3 = ColorFactory.constColor(color);
                    Expression size3 = ColorFactory.constDp(4.0f);
                    Expression defaultWidth2 = Expression.DEFAULT;
                    Expression lineCap2 = Expression.lineCap;
                    LayerComposables.addLayer("current-position-layer", title2, null, 0.0f, null, false, null, null, null, null, lineWidth2, null, size2, null, lineWidth3, size3, null, null, composer, 70);
                    SourceHandle title3 = GeoJsonSourceFactory.rememberSource(new StringSource(str3), composer);
                    // Logs the pin source handle on every run of this body.
                    Log.d("Data_PinSources", String.valueOf(title3));
                    // Pins get a fixed packed color at 10 dp, plus the default color at 2 dp.
                    LayerComposables.addLayer("pins-layer", title3, null, 0.0f, null, false, null, null, null, null, ColorFactory.constColor(Colors.color(4278221567L)), null, ColorFactory.constDp(10.0f), null, ColorFactory.constColor(defaultColor), ColorFactory.constDp(2.0f), null, null, composer, 70);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                // Kind 1 unpacks the fields in the order its constructor stored them. applyLayer
                // receives the stored flags with bit 0 set, adjusted by updateChangedFlags.
                Provider provider = (Provider) this.key;
                LayerStyle layerStyle = (LayerStyle) this.item;
                AnimatableState animatableState = (AnimatableState) this.owner;
                ProvidableLocal providableLocal = (ProvidableLocal) this.state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = ChangedFlags.updateChangedFlags(this.flags | 1);
                ChangedFlags.applyLayer(provider, this.color, layerStyle, animatableState, providableLocal, composer, updateChangedFlags);
                return UnitValue.INSTANCE;
            }
            default: {
                Function0 provider = (Function0) this.key;
                Trip trackData = (Trip) this.item;
                Context context = (Context) this.owner;
                // valueState is only passed on to the menu content.
                MutableState valueState = (MutableState) this.state;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ModifierCompanion emptyModifier = ModifierCompanion.INSTANCE;
                    // The row modifier is full width and 56 dp tall, with the accent color at half
                    // alpha on a rectangle, and padding added through paddedWithTop.
                    UiModifier modifier = ComposableHelper.paddedWithTop(Backgrounds.background(ModifierSizes.height(ModifierSizes.fillMaxWidth(emptyModifier, 1.0f), 56.0f), Colors.withAlpha(((ExtendedColors) composer.consume(ColorKeys.colors)).accent, 0.5f), LayoutHelper.RECTANGLE_SHAPE), 16.0f, 0.0f, 2);
                    VerticalAlignment alignment = ComposeConstants.CENTER_VERTICAL;
                    // Children are laid out from the start edge and centered vertically.
                    RowLayoutPolicy rowPolicy = MeasurePolicies.rememberPolicy(UiHelpers.start, alignment, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    UiModifier materialized = LayoutHelper.materialize(composer, modifier);
                    ApplierInfo.INSTANCE.getClass();
                    // Opens the row's layout node. The first composition inserts and creates a
                    // node; later ones reuse it. The measure policy, locals, key hash and modifier
                    // must be set before any child is emitted.
                    composer.startNode();
                    boolean inserting = composer.inserting;
                    LayoutNodeFactory constructor = EmptyLayoutNode.CONSTRUCTOR;
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeProperty setPolicy = ComposeConstants.setMeasurePolicy;
                    ComposerSlots.set(setPolicy, composer, rowPolicy);
                    NodeProperty setLocals = ComposeConstants.setCompositionLocalMap;
                    ComposerSlots.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    NodeProperty setKeyHash = ComposeConstants.setCompositeKeyHash;
                    ComposerSlots.set(setKeyHash, composer, keyHash);
                    ComposerSlots.endUpdate(composer);
                    NodeProperty setModifier = ComposeConstants.setModifier;
                    ComposerSlots.set(setModifier, composer, materialized);
                    Lists.iconButton(provider, null, false, null, null, IconContents.navigationIcon, composer, 1572864, 62);
                    Spacers.spacer(composer, ModifierSizes.width(emptyModifier, 8.0f));
                    String title = trackData.name;
                    // A trip with no name shows the trip_details string resource. Both branches
                    // open a group with their own key, which the shared endGroup below closes.
                    if (title == null) {
                        composer.startGroup(-765676715);
                        title = StringResources.stringResource(R.string.trip_details, composer);
                    } else {
                        composer.startGroup(-765677118);
                    }
                    composer.endGroup(false);
                    long fontSize = Units.sp(20);
                    FontWeightValue bold = FontWeightValue.bold;
                    // A weight of 1 with fill lets the title take the space left between the two
                    // icon buttons.
                    Texts.text(title, new WeightModifier(1.0f, true), 0L, fontSize, bold, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245676);
                    // On the first composition the slot holds the empty marker, so a new false
                    // state is stored. Later recompositions read that same state back.
                    Object remembered = composer.rememberedValue();
                    Object empty = EmptySlot.empty;
                    if (remembered == empty) {
                        remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState expanded = (MutableState) remembered;
                    // The menu button and the dropdown share this top-start box.
                    LayoutPolicy boxPolicy = AlignmentFactory.create(ComposeConstants.TOP_START, false);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap locals2 = composer.currentCompositionLocalMap();
                    UiModifier materialized2 = LayoutHelper.materialize(composer, emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(setPolicy, composer, boxPolicy);
                    ComposerSlots.set(setLocals, composer, locals2);
                    NodeUpdates.setCompositeKey(hashCode2, composer, setKeyHash, composer);
                    ComposerSlots.set(setModifier, composer, materialized2);
                    // Both StateAction callbacks are remembered, so the same instances survive
                    // recomposition. Kind 8 serves the menu button and kind 9 the dismissal, and
                    // both hold the expanded state.
                    Object openAction = composer.rememberedValue();
                    if (openAction == empty) {
                        openAction = new StateAction(expanded, 8);
                        composer.updateRememberedValue(openAction);
                    }
                    Lists.iconButton((Provider) openAction, null, false, null, null, IconContents.menuIcon, composer, 1572870, 62);
                    // The dropdown is shown while the remembered expanded flag is true.
                    boolean booleanValue = (Boolean) expanded.getValue();
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == empty) {
                        dismissAction = new StateAction(expanded, 9);
                        composer.updateRememberedValue(dismissAction);
                    }
                    // The menu items come from TripMenuContent, wrapped as a composable lambda
                    // under a fixed key.
                    Menus.dropdownMenu(booleanValue, (Provider) dismissAction, null, 0L, null, null, null, 0L, 0.0f,
                            Coroutines.composableLambda(1865444475, new TripMenuContent(context, trackData, this.color, this.flags, expanded, valueState), composer), composer, 48);
                    // The first endGroup(true) ends the box node and the second ends the row node,
                    // matching the two startNode calls.
                    composer.endGroup(true);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }

    public RouteLayerContent(Provider provider, long j, LayerStyle layerStyle, AnimatableState animatableState, ProvidableLocal providableLocal, int i) {
        this.kind = 1;
        this.key = provider;
        this.color = j;
        this.item = layerStyle;
        this.owner = animatableState;
        this.state = providableLocal;
        this.flags = i;
    }

    public RouteLayerContent(OnClickLambda provider, Trip trackData, Context context, long j, int i, MutableState valueState) {
        this.kind = 2;
        this.key = provider;
        this.item = trackData;
        this.owner = context;
        this.color = j;
        this.flags = i;
        this.state = valueState;
    }
}
