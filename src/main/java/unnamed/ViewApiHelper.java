/*
 * Static wrappers around Android view, notification and location calls. The EdgeEffect helpers try
 * one call and fall back when it throws. The two translation methods look up TranslationSlot
 * entries in a TranslationTarget by virtual id. Requests send each node's joined text lines, and
 * responses pass the translated text to the node's text action.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.location.Location;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;

public abstract class ViewApiHelper {
   public static EdgeEffect createEdgeEffect(Context context) {
      // Any Throwable from the two-argument constructor falls back to the context-only
      // constructor.
      try {
         return new EdgeEffect(context, null);
      } catch (Throwable e) {
         return new EdgeEffect(context);
      }
   }

   public static void onViewTranslationResponses(TranslationTarget target, LongSparseArray responses) {
      int size = responses.size();
      for (int i = 0; i < size; i++) {
         // The long key is cast to int for the slot lookup, in the same way
         // onCreateViewTranslationRequests looks up slots.
         long key = responses.keyAt(i);
         ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
         if (response != null) {
            // Each step stops quietly on null: no response, value, text, slot, node or action
            // means no call is made.
            TranslationResponseValue value = TranslationHelper.toValue(response);
            if (value != null) {
               CharSequence text = value.getText();
               if (text != null) {
                  TranslationSlot slot = (TranslationSlot) target.getSlots().get((int) key);
                  if (slot != null) {
                     SemanticsNode state = slot.state;
                     if (state != null) {
                        SemanticsConfig store = state.config;
                        SemanticsKey textKey = TranslationKeys.TEXT;
                        Object found = store.get(textKey);
                        if (found == null) {
                           found = null;
                        }
                        SemanticsAction holder = (SemanticsAction) found;
                        if (holder != null) {
                           TextCallback action = (TextCallback) holder.value;
                           if (action != null) {
                              // The Boolean returned by the action is not used.
                              Boolean handled = (Boolean) action.invoke(new TextValue(text.toString()));
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   public static Path getCutoutPath(DisplayCutout cutout) {
      return cutout.getCutoutPath();
   }

   public static float getDistance(EdgeEffect effect) {
      try {
         // Any Throwable yields 0 instead of a distance.
         return effect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }

   public static boolean isMock(Location location) {
      return location.isMock();
   }

   public static void onCreateViewTranslationRequests(TranslationTarget target, long[] ids, Consumer consumer) {
      for (long id : ids) {
         // Ids are cast to int to find the slot, matching the lookup used for responses.
         TranslationSlot slot = (TranslationSlot) target.getSlots().get((int) id);
         if (slot != null) {
            SemanticsNode state = slot.state;
            if (state != null) {
               AutofillId autofillId = target.view.getAutofillId();
               long virtualId = state.id;
               // Each request is keyed by the host view's autofill id plus the node id.
               ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, virtualId);
               SemanticsConfig store = state.config;
               SemanticsKey linesKey = SemanticsKeys.TEXT_LINES;
               Object found = store.get(linesKey);
               if (found == null) {
                  found = null;
               }
               List lines = (List) found;
               // Nodes without text lines produce no request.
               if (lines != null) {
                  // Joins lines with a newline, no prefix or suffix and no limit (-1); e.g. ["a",
                  // "b"] becomes "a\nb".
                  String joined = kotlin.collections.CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
                  builder.setValue("android:text", TranslationRequestValue.forText(new TextValue(joined)));
                  consumer.accept(builder.build());
               }
            }
         }
      }
   }

   public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
      try {
         return effect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // The fallback applies the pull through onPull and reports 0 as the consumed distance.
         effect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }

   public static void setAuthenticationRequired(Notification.Action.Builder builder) {
      // Always passes false.
      builder.setAuthenticationRequired(false);
   }

   public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
      builder.setForegroundServiceBehavior(behavior);
   }
}
