/*
 * One-argument callback holding two captured objects, with opcode choosing what happens. The
 * options are: build an ActionResult, insert a trip, point or pin row through a registry, flush a
 * pending scroll delta, attach a view, import a track file from a Uri, bind composed content to a
 * view's lifecycle, or place a Placeable at the origin. Each case casts the captured objects and
 * the input to the types it expects, so a mismatched input fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenvatix.gps.R;

import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ScreenActionLambda implements TextCallback {
   public final int opcode;
   public final Object first;
   public final Object second;

   public ScreenActionLambda(int opcode, Object first, Object second) {
      this.opcode = opcode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object input) {
      switch (this.opcode){
         case 0: {
            ActionHost host = (ActionHost)this.first;
            Object args = this.second;
            DefaultStateHolder state = (DefaultStateHolder)input;
            // Code 10 with the host and its arguments. The input cast only checks the type.
            return new ActionResult(10, host, args);
         }

         case 1: {
            ActionRegistry registry = (ActionRegistry)this.first;
            TripEntity row = (TripEntity)this.second;
            DbConnection database = (DbConnection)input;
            // Cases 1 to 3 differ only in the entity type and the inserter used. Each requires a
            // non-null database.
            database.getClass();
            registry.recordInserter.insert(database, row);
            return UnitValue.INSTANCE;
         }

         case 2: {
            ActionRegistry registry = (ActionRegistry)this.first;
            TripPointEntity row = (TripPointEntity)this.second;
            DbConnection database = (DbConnection)input;
            database.getClass();
            registry.entryInserter.insert(database, row);
            return UnitValue.INSTANCE;
         }

         case 3: {
            ActionRegistry registry = (ActionRegistry)this.first;
            TripPinEntity row = (TripPinEntity)this.second;
            DbConnection database = (DbConnection)input;
            database.getClass();
            registry.itemInserter.insert(database, row);
            return UnitValue.INSTANCE;
         }

         case 4: {
            FloatHolder holder = (FloatHolder)this.first;
            TextCallback scroll = (TextCallback)this.second;
            ((Long)input).getClass();
            // Reading and then zeroing before the call delivers each accumulated delta once. A
            // pendingDelta of 12.5 is sent as 12.5 and the holder is left at 0.
            float delta = holder.pendingDelta;
            holder.pendingDelta = 0.0F;
            scroll.invoke(delta);
            return UnitValue.INSTANCE;
         }

         case 5: {
            ActionHost host = (ActionHost)this.first;
            final View view = (View)this.second;
            DefaultStateHolder state = (DefaultStateHolder)input;
            // The view is attached before the result is built. The result carries code 12.
            host.attach(view);

            return new ActionResult(12, host, view);
         }

         case 6: {
            final Context context = (Context)this.first;
            final TripHistoryStore store = (TripHistoryStore)this.second;
            final Uri uri = (Uri)input;

            // A null Uri does nothing and returns Unit.
            if(uri != null){
               // The stream closes even when parsing throws. Any Exception from opening, parsing
               // or saving setup is logged and shown as an import error.
               try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                  if(inputStream != null){
                     String fileName = uri.getLastPathSegment();
                     String chars;
                     // A missing last path segment becomes an empty string, so only the full URI
                     // text can select GPX.
                     if(fileName != null){
                        chars = fileName.toLowerCase(Locale.ROOT);
                        chars.getClass();
                     } else {
                        chars = "";
                     }

                     // GPX is recognised by the file name or the URI, anything else goes to the other parser
                     ParsedTrack data;
                     // "Track.GPX" lowercases to "track.gpx" and matches. A URI with no such name
                     // but containing ".gpx" anywhere still takes the GPX parser.
                     if(StringsKt.endsWith(chars, ".gpx", false)){
                        data = TrackParsers.parseGpx(inputStream);
                     } else {
                        String urlString = uri.toString();
                        urlString.getClass();
                        String loweredUrlString = urlString.toLowerCase(Locale.ROOT);
                        loweredUrlString.getClass();

                        if(StringsKt.contains(loweredUrlString, ".gpx", false)){
                           data = TrackParsers.parseGpx(inputStream);
                        } else {
                           data = TrackParsers.parseOther(inputStream);
                        }
                     }

                     // A null parse result means the file was not understood, so the error toast
                     // is shown.
                     if(data != null){
                        long now = System.currentTimeMillis();
                        List palette = ColorPalettes.TRACK_COLORS;
                        Random random = Random.Default;
                        // Picks one palette entry at random and converts its colour to an ARGB int
                        // for the trip.
                        int color = ColorUtils.toArgb(((ColorValues) CollectionsKt.random(palette, random)).value);
                        Trip trip = new Trip(now, data.name, now, 0, data.distance, 0.0F, 0.0F, 0.0, 0.0, 0.0, null, Integer.valueOf(color), data.route, data.pins, 1920);
                        // The trip goes to the front of the in-memory list before the save
                        // coroutine starts on the IO dispatcher in the store's scope.
                        store.trips.add(0, trip);
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        Coroutines.launch(store.scope, Dispatchers.getIO(), new TripSaveCoroutine(store, trip, null, 0), 2);
                        // The success toast appears as soon as the save is launched, not after the
                        // save finishes.
                        Toast.makeText(context, R.string.import_success, Toast.LENGTH_SHORT).show();
                     } else {
                        Toast.makeText(context, R.string.import_error, Toast.LENGTH_SHORT).show();
                     }
                  }
               } catch (Exception e) {
                  Log.e("WorldMapScreen", "Error importing file", e);
                  Toast.makeText(context, R.string.import_error, Toast.LENGTH_SHORT).show();
               }
            }

            return UnitValue.INSTANCE;
         }

         case 7: {
            ComposeBinding binding = (ComposeBinding)this.first;
            ProvidableLocal content = (ProvidableLocal)this.second;
            ViewHost viewHost = (ViewHost)input;

            // A disposed binding ignores the call entirely.
            if(!binding.disposed){
               LifecycleHolder provider = viewHost.getOwnerProvider();
               View view = viewHost.view;
               LifecycleHandle lifecycle = provider.lifecycle();
               // The content is recorded first, before either branch below.
               binding.localValue = content;

               // A null handle means no lifecycle observer has been registered yet.
               if(binding.handle == null){
                  // Observers must be added on the view's own thread
                  if(!Objects.equals(Looper.myLooper(), view.getHandler().getLooper())){
                     view.post(new PostAction(7, binding, lifecycle));
                  } else {
                     binding.handle = lifecycle;
                     lifecycle.addObserver(binding);
                  }
               } else if(lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0){
                  ComposeView composition = binding.composition;

                  BindingContent adapter = new BindingContent(binding, viewHost, content, 13);
                  ProvidableLocal wrapped = new ProvidableLocal(-1723985096, adapter, true);

                  composition.setContent(wrapped);
               }
            }

            return UnitValue.INSTANCE;
         }

         default:
            ((PlacementScope)input).place((Placeable)this.first, 0, 0, ((ZIndexModifier)this.second).zIndex);
            return UnitValue.INSTANCE;
      }
   }
}
