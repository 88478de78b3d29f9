/*
 * Base for a style layer identified by id that records layout, paint and root properties locally
 * and pushes each change to its current registry, starting from a detached one. addToStyle binds
 * the layer to a StyleContext: it re-checks stored properties against the target, sends the JSON
 * from buildJson, and only then switches registry and reports remembered unsupported properties.
 * Names the registry reports as unsupported are kept in failedProperties and left out of the JSON,
 * as are expression values. Subclasses supply the layer type and source id.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class StyleLayer {
   public final String id;
   public final LinkedHashMap layoutProperties;
   public final LinkedHashMap paintProperties;
   public final LinkedHashMap rootProperties;
   /**
    * Holds DetachedLayerRegistry.INSTANCE until a successful addToStyle replaces it. It is
    * volatile, so a replaced registry is visible to other threads.
    */
   public volatile StyleRegistry registry;
   /**
    * Maps each property name to the reason it was reported unsupported; addToStyle reads these
    * entries back to warn about them.
    */
   public final LinkedHashMap failedProperties;

   public StyleLayer(String id) {
      this.id = id;
      this.layoutProperties = new LinkedHashMap<>();
      this.paintProperties = new LinkedHashMap<>();
      this.rootProperties = new LinkedHashMap<>();
      this.registry = DetachedLayerRegistry.INSTANCE;
      this.failedProperties = new LinkedHashMap<>();
   }

   // Returns true when the registry does not support the property; the reason is remembered and reported.
   public final boolean checkUnsupported(String name, LayerValue value, StyleRegistry target) {
      // A null reason means the target supports this property for the layer type.
      String reason = target.lookup(this.getLayerType(), name);
      if (reason == null) {
         return false;
      }
      // Expression values are never recorded. Only the first report of a name warns, because put
      // returns non-null on repeats, and only while the current registry is loaded; addToStyle
      // re-reports stored reasons later.
      if (!(value instanceof ExpressionValue) && this.failedProperties.put(name, reason) == null && this.registry.isLoaded()) {
         this.warnUnsupported(name, reason);
      }
      return true;
   }

   public final void warnUnsupported(String name, String reason) {
      MapLogger logger = this.registry.getLogger();
      if (logger != null) {
         String tag = logger.getTag();
         LogLevel level = LogLevel.Warn;
         // Logs only when the configured minimum level is Warn or lower in LogLevel order.
         if (((LogLevel) logger.config.minLevel).compareTo(level) <= 0) {
            logger.log(level, tag, TextBuilder.start("Layer '", this.id, "' of type '", this.getLayerType(), "' cannot set '")
                  .append(name).append("': ").append(reason).toString(), null);
         }
      }
   }

   public final void applyProperty(String name, LayerValue value, PropertyGroup group) {
      // Unsupported names are skipped entirely. A StyleException from the registry is logged and
      // swallowed, so the stored value can differ from what the registry kept.
      if (!this.checkUnsupported(name, value, this.registry)) {
         try {
            this.registry.setLayerProperty(this.id, name, value, group);
            return;
         } catch (StyleException ex) {
            MapLogger logger = this.registry.getLogger();
            if (logger != null) {
               String tag = logger.getTag();
               LogLevel level = LogLevel.Warn;
               if (((LogLevel) logger.config.minLevel).compareTo(level) <= 0) {
                  logger.log(level, tag, TextBuilder.start("Layer '", this.id, "' of type '", this.getLayerType(), "' kept its previous '")
                        .append(name).append("': MapLibre rejected ").append(value).append(".").toString(), ex);
                  return;
               }
            }
            return;
         }
      }
   }

   public final void addToStyle(StyleContext context, String anchorId) {
      // A layer belongs to one loaded style at a time; a different registry that is still loaded
      // refuses the add.
      if (this.registry != context && this.registry.isLoaded()) {
         Errors.fail("Layer '" + this.id +
               "' already belongs to another loaded style; create a separate layer instance for each map");
         return;
      }
      String layerId = this.id;
      // Asks the target context whether it already holds a layer with this id.
      Boolean owned = (Boolean) context.query(new LayerOwns(layerId, 6));
      // If this registry is already the context and the id is owned, nothing is done, so a
      // repeated call is a no-op. An owned id under any other registry is reported as a clash.
      if (this.registry != context || !java.util.Objects.equals(owned, Boolean.TRUE)) {
         if (java.util.Objects.equals(owned, Boolean.TRUE)) {
            Errors.fail("Layer ID '" + this.id +
                  "' is already owned by a different live layer descriptor; create a separate layer instance for each map");
            return;
         }
         // Checks stored properties against the new target so that failedProperties is current.
         // buildJson then leaves those names out, because it uses the same lookup.
         for (Map.Entry entry : (Set<Map.Entry>) this.layoutProperties.entrySet()) {
            this.checkUnsupported((String) entry.getKey(), (LayerValue) entry.getValue(), context);
         }
         for (Map.Entry entry : (Set<Map.Entry>) this.paintProperties.entrySet()) {
            this.checkUnsupported((String) entry.getKey(), (LayerValue) entry.getValue(), context);
         }
         int added;
         try {
            JsonMap json = this.buildJson(context);
            LayerAddAction action = new LayerAddAction(3, json, anchorId);
            // A null result from execute means the style is not loaded and becomes added = 0.
            added = context.execute(new IndexedAction(18), action) != null ? 1 : 0;
         } catch (StyleException ex) {
            String failedId = this.id;
            String layerType = this.getLayerType();
            String sourceId = this.getSourceId();
            String sourcePart = sourceId != null ? " over source '" + sourceId + "'" : "";
            String message = ex.getMessage();
            JsonMap json = this.buildJson(context);
            StringBuilder builder = TextBuilder.start("Could not add layer '", failedId, "' of type '", layerType, "'");
            TextBuilder.appendAll(builder, sourcePart, ": ", message, ". Layer JSON: ");
            String text = builder.append(json).toString();
            throw new IllegalStateException(text, ex);
         }
         if (added == 0) {
            Errors.fail("Layer '" + this.id +
                  "' was not added: its style is no longer loaded. It will not appear until the style reloads and the composition re-adds it.");
            return;
         }
         // The registry switches only after a successful add, so later setters go to this context.
         this.registry = context;
         // Warns for every remembered unsupported property, including those recorded before the
         // layer was attached.
         for (Map.Entry entry : (Set<Map.Entry>) this.failedProperties.entrySet()) {
            this.warnUnsupported((String) entry.getKey(), (String) entry.getValue());
         }
      }
   }

   public abstract String getLayerType();

   public abstract String getSourceId();

   public final void setLayoutProperty(String name, Expression expression) {
      this.setLayoutValue(name, ExpressionConverter.toLayerValue(expression));
   }

   /**
    * The value is stored before it is applied, so a value the registry skips or rejects is still
    * kept for buildJson on a later add.
    */
   public final void setLayoutValue(String name, LayerValue value) {
      this.layoutProperties.put(name, value);
      this.applyProperty(name, value, PropertyGroup.LAYOUT);
   }

   public final void setPaintProperty(String name, Expression expression) {
      LayerValue value = ExpressionConverter.toLayerValue(expression);
      this.paintProperties.put(name, value);
      this.applyProperty(name, value, PropertyGroup.PAINT);
   }

   public final void setRootProperty(String name, LayerValue value) {
      this.rootProperties.put(name, value);
      this.applyProperty(name, value, PropertyGroup.ROOT);
   }

   public final JsonMap buildJson(StyleContext context) {
      JsonBuilder builder = new JsonBuilder(0);
      builder.put("id", JsonValues.string(this.id));
      builder.put("type", JsonValues.string(this.getLayerType()));
      String sourceId = this.getSourceId();
      if (sourceId != null) {
         builder.put("source", JsonValues.string(sourceId));
      }

      for (Map.Entry entry : (Set<Map.Entry>) this.rootProperties.entrySet()) {
         String key = (String) entry.getKey();
         LayerValue value = (LayerValue) entry.getValue();
         // Only keys in PropertyKeys.ROOT_KEYS with non-expression values become top-level fields;
         // any other root entries stay stored but are not sent.
         if (PropertyKeys.ROOT_KEYS.contains(key) && !(value instanceof ExpressionValue)) {
            builder.put(key, value);
         }
      }

      Map layout = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) this.layoutProperties.entrySet()) {
         String key = (String) entry.getKey();
         // Leaves out expression values and properties the context reports as unsupported for this
         // layer type.
         if (!((LayerValue) entry.getValue() instanceof ExpressionValue) && context.lookup(this.getLayerType(), key) == null) {
            layout.put(entry.getKey(), entry.getValue());
         }
      }
      // Empty groups are omitted instead of being written as empty objects.
      if (!layout.isEmpty()) {
         builder.put("layout", new JsonMap(layout));
      }

      Map paint = new LinkedHashMap<>();
      for (Map.Entry entry : (Set<Map.Entry>) this.paintProperties.entrySet()) {
         String key = (String) entry.getKey();
         if (!((LayerValue) entry.getValue() instanceof ExpressionValue) && context.lookup(this.getLayerType(), key) == null) {
            paint.put(entry.getKey(), entry.getValue());
         }
      }
      if (!paint.isEmpty()) {
         builder.put("paint", new JsonMap(paint));
      }

      return builder.build();
   }

   @Override
   public final String toString() {
      // For example, id roads gives the simple class name followed by (id="roads").
      return ClassNames.of(this.getClass()).getSimpleName() + "(id=\"" + this.id + "\")";
   }
}
