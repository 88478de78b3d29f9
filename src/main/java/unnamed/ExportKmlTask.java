/*
 * Exports a trip when invoked. It builds a KML document that holds the trip's route as one styled
 * line and each pin as its own point, writes it as UTF-8 to the app cache, and offers the file to
 * other apps through a send chooser. The line colour and width come from the fields given at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import com.fenvatix.gps.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ExportKmlTask implements OnClickLambda {
    public final Context context;
    public final Trip trip;
    public final long color;
    public final int width;
    public final MutableState exporting;

    public ExportKmlTask(Context context, Trip trip, long color, int width, MutableState exporting) {
        this.context = context;
        this.trip = trip;
        this.color = color;
        this.width = width;
        this.exporting = exporting;
    }

	@Override
	public final Object invoke() {
		// The exporting state is set to false before any other step runs.
		this.exporting.setValue(Boolean.FALSE);
		Context context = this.context;
		context.getClass();

		// The date only feeds the fallback name used when trip.name is null; it is formatted
		// dd/MM/yyyy in the default locale.
		String dateString = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
				.format(new Date(this.trip.dateMillis));
		String defaultName = context.getString(R.string.gpx_trip_name_prefix, dateString);
		defaultName.getClass();
		String tripName = this.trip.name;
		// & is replaced first so that the ampersands added by the later replacements are not
		// escaped again; example: A&B<C becomes A&amp;B&lt;C.
		String escapedName = StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(StringUtil.replace(tripName != null ? tripName : defaultName, "&", "&amp;"), "<", "&lt;"), ">",
				"&gt;"), "\"", "&quot;"), "'", "&apos;");

		// The cast keeps only the low 32 bits of color; the shifts below read them as four 8-bit
		// channels, top byte first.
		int colorInt = (int) this.color;
		// Integer.toString adds no leading zero (0x0A gives "a"), so each channel is padded by
		// padStart to 2. Example: 0xFF0080FF gives ff, 0, 80, ff for alpha, red, green, blue.
		String formattedColor = Integer.toString(255 & (colorInt >> 24), 16);
		String alpha = StringsKt.padStart(formattedColor, 2, '0');
		String formattedRed = Integer.toString(255 & (colorInt >> 16), 16);
		String red = StringsKt.padStart(formattedRed, 2, '0');
		String formattedGreen = Integer.toString(255 & (colorInt >> 8), 16);
		String green = StringsKt.padStart(formattedGreen, 2, '0');
		String formattedBlue = Integer.toString(255 & colorInt, 16);
		String blue = StringsKt.padStart(formattedBlue, 2, '0');
		// KML colors are written as aabbggrr
		String kmlRouteColor = alpha + blue + green + red;

		StringBuilder kml = new StringBuilder();
		kml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		kml.append("<kml xmlns=\"http://www.opengis.net/kml/2.2\">\n");
		kml.append("  <Document>\n");
		kml.append("    <name>" + escapedName + "</name>\n");
		kml.append("    <Style id=\"routeStyle\">\n");
		kml.append("      <LineStyle>\n");
		kml.append("        <color>" + kmlRouteColor + "</color>\n");
		kml.append("        <width>" + this.width + "</width>\n");
		kml.append("      </LineStyle>\n");
		kml.append("    </Style>\n");
		kml.append("    <Placemark>\n");
		kml.append("      <name>" + escapedName + "</name>\n");
		kml.append("      <styleUrl>#routeStyle</styleUrl>\n");
		kml.append("      <LineString>\n");
		kml.append("        <extrude>1</extrude>\n");
		kml.append("        <tessellate>1</tessellate>\n");
		kml.append("        <altitudeMode>absolute</altitudeMode>\n");
		kml.append("        <coordinates>\n");

		// KML coordinates are ordered longitude, latitude, altitude, with one point per line.
		// route is cast unchecked, so an element that is not a TrackPoint fails with
		// ClassCastException.
		for (TrackPoint point : (List<TrackPoint>) this.trip.route) {
			kml.append("          " + point.longitude + "," + point.latitude + "," + point.altitude + "\n");
		}

		kml.append("        </coordinates>\n");
		kml.append("      </LineString>\n");
		kml.append("    </Placemark>\n");

		for (TripPin pin : (List<TripPin>) this.trip.pins) {
			kml.append("    <Placemark>\n");
			String pinName = pin.label;
			String pinDescription = pin.description;

			// Pin text goes through ArrayFactory.escape; the description element is left out
			// whenever it is blank.
			kml.append("      <name>" + ArrayFactory.escape(pinName) + "</name>\n");
			if (!StringsKt.isBlank(pinDescription)) {
				kml.append("      <description>" + ArrayFactory.escape(pinDescription) + "</description>\n");
			}
			kml.append("      <Point>\n");
			kml.append("        <coordinates>" + pin.longitude + "," + pin.latitude + "," + pin.altitude + "</coordinates>\n");
			kml.append("      </Point>\n");
			kml.append("    </Placemark>\n");
		}

		kml.append("  </Document>\n");
		kml.append("</kml>");

		String kmlString = kml.toString();
		// The file name depends only on trip.id, and writeText overwrites, so exporting the same
		// trip again replaces the earlier cache file.
		String fileName = "trip_" + this.trip.id + ".kml";
		File outputFile = new File(context.getCacheDir(), fileName);
		FilesKt.writeText(outputFile, kmlString, Charsets.UTF_8);

		// The authority string must match a FileProvider declared for this package, and the cache
		// file must lie in a path that provider exposes.
		Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outputFile);

		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("application/vnd.google-earth.kml+xml");
		shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
		// Without this flag the receiving app could not read the content URI.
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.export_chooser_title)));

		return UnitValue.INSTANCE;
	}
}
