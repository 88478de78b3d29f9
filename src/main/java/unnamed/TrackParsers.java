/*
 * Turns a GPX or KML stream into a ParsedTrack by walking the XML pull events once. Each parser
 * keeps a stack of the open element names, so a start tag can be judged by its parent. It reads
 * leaf elements whole with nextText, and adds a route point or pin when the element holding it
 * closes. newParser supplies the namespace-aware parser both share, coordinates splits KML tuples,
 * and parseGpx uses parseTime for its time elements. Any read or number error makes the whole
 * result null, never a partial track.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a track file into a ParsedTrack: parseGpx a GPX 1.1 file (trk/trkseg/trkpt with ele and
 * time as the route, wpt with name and desc as pins), parseOther a KML file (the coordinates of
 * its LineString placemarks as the route, its Point placemarks with name and description as
 * pins). Both give null for a file they cannot read or that holds neither points nor pins.
 */
public final class TrackParsers {
    /**
     * Route points come only from trkpt and pins only from wpt. The title is the first non-empty
     * trk name, else the first non-empty metadata name, else null.
     */
    public static ParsedTrack parseGpx(InputStream input) {
        try {
            XmlPullParser parser = newParser(input);
            ArrayList<TrackPoint> route = new ArrayList<>();
            ArrayList<TripPin> pins = new ArrayList<>();
            // Names of the pushed open elements; its last entry is the parent of the next start
            // tag, and at the root the parent is the empty string, which matches none of the
            // checks.
            ArrayList<String> path = new ArrayList<>();
            String trackName = null;
            String metadataName = null;
            // The trkpt or wpt being read, or null.
            String point = null;
            // The current point's fields are reset at each trkpt or wpt start, so a point lacking
            // ele or time keeps 0 for them.
            double latitude = 0.0;
            double longitude = 0.0;
            double elevation = 0.0;
            long time = 0L;
            String name = null;
            String description = null;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    String parent = path.isEmpty() ? "" : path.get(path.size() - 1);
                    if (tag.equals("trkpt") || tag.equals("wpt")) {
                        point = tag;
                        // A missing lat or lon gives null and the trim throws, and a text that is
                        // no number throws in parseDouble; both reach the catch, so one bad point
                        // voids the file.
                        latitude = Double.parseDouble(parser.getAttributeValue(null, "lat").trim());
                        longitude = Double.parseDouble(parser.getAttributeValue(null, "lon").trim());
                        elevation = 0.0;
                        time = 0L;
                        name = null;
                        description = null;
                    } else if (point != null && parent.equals(point) && (tag.equals("ele") || tag.equals("time") || tag.equals("name") || tag.equals("desc"))) {
                        // nextText ends on this element's end tag, so it is never pushed.
                        String text = parser.nextText().trim();
                        if (tag.equals("ele")) {
                            // An empty ele counts as 0; "12.5" gives 12.5.
                            elevation = text.isEmpty() ? 0.0 : Double.parseDouble(text);
                        } else if (tag.equals("time")) {
                            time = parseTime(text);
                        } else if (tag.equals("name")) {
                            // name and desc are read inside a trkpt too, but only a wpt's end
                            // turns them into a pin.
                            name = text;
                        } else {
                            description = text;
                        }
                        continue;
                    } else if (tag.equals("name") && (parent.equals("trk") || parent.equals("metadata"))) {
                        // Only a name directly under trk or metadata lands here; the first
                        // non-empty one of each kind is kept and later ones are skipped.
                        String text = parser.nextText().trim();
                        if (parent.equals("trk") && trackName == null && !text.isEmpty()) {
                            trackName = text;
                        } else if (parent.equals("metadata") && metadataName == null && !text.isEmpty()) {
                            metadataName = text;
                        }
                        continue;
                    }
                    // Every other start tag, trkpt and wpt included, is pushed, so it becomes the
                    // parent its children are checked against.
                    path.add(tag);
                } else if (event == XmlPullParser.END_TAG) {
                    String tag = parser.getName();
                    // The guard keeps an end tag with nothing pushed from failing on an empty
                    // stack.
                    if (!path.isEmpty()) {
                        path.remove(path.size() - 1);
                    }
                    // While point is null this never matches, so only the close of the point being
                    // read emits it; e.g. a trkpt with lat 47, lon 8 and ele 500 but no time
                    // becomes TrackPoint(47, 8, 500, 0).
                    if (tag.equals(point)) {
                        if (tag.equals("trkpt")) {
                            route.add(new TrackPoint(latitude, longitude, elevation, time));
                        } else {
                            // Pins get empty strings, never null, for a missing name or desc.
                            pins.add(new TripPin(name != null ? name : "", description != null ? description : "", latitude, longitude, elevation, time));
                        }
                        point = null;
                    }
                }
            }
            // A file with names but no trkpt and no wpt counts as unreadable.
            if (route.isEmpty() && pins.isEmpty()) {
                return null;
            }
            return new ParsedTrack(trackName != null ? trackName : metadataName, route, pins);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            // RuntimeException also covers the NumberFormatException from parseDouble and the
            // NullPointerException of a missing attribute.
            return null;
        }
    }

    /**
     * Route points come from every LineString inside a placemark, joined in document order into
     * one route, and pins from each Point placemark's first tuple. The title is the first
     * non-empty Document or Folder name, else the name of the first line placemark that has one.
     */
    public static ParsedTrack parseOther(InputStream input) {
        try {
            XmlPullParser parser = newParser(input);
            ArrayList<TrackPoint> route = new ArrayList<>();
            ArrayList<TripPin> pins = new ArrayList<>();
            ArrayList<String> path = new ArrayList<>();
            String documentName = null;
            String lineName = null;
            // The placemark being read: its name, description, point coordinates and whether it
            // holds a line.
            boolean inPlacemark = false;
            String name = null;
            String description = null;
            String pointCoordinates = null;
            boolean hasLine = false;
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    String parent = path.isEmpty() ? "" : path.get(path.size() - 1);
                    // The Placemark tag itself is still pushed below, so its direct children see
                    // "Placemark" as their parent.
                    if (tag.equals("Placemark")) {
                        inPlacemark = true;
                        name = null;
                        description = null;
                        pointCoordinates = null;
                        hasLine = false;
                    } else if (tag.equals("name") || tag.equals("description") || tag.equals("coordinates")) {
                        // name, description and coordinates are always read whole and never
                        // pushed, whatever their parent, so the stack stays balanced.
                        String text = parser.nextText().trim();
                        if (tag.equals("name")) {
                            if (parent.equals("Placemark")) {
                                name = text;
                            } else if ((parent.equals("Document") || parent.equals("Folder")) && documentName == null && !text.isEmpty()) {
                                // A name under a Placemark never reaches here, so only a
                                // container's name can become the document name.
                                documentName = text;
                            }
                        } else if (tag.equals("description")) {
                            if (parent.equals("Placemark")) {
                                description = text;
                            }
                        } else if (inPlacemark && parent.equals("LineString")) {
                            for (double[] coordinate : coordinates(text)) {
                                // KML tuples run lon,lat,alt, so index 1 goes to latitude and 0 to
                                // longitude; no time is read from KML, so 0.
                                route.add(new TrackPoint(coordinate[1], coordinate[0], coordinate[2], 0L));
                            }
                            hasLine = true;
                        } else if (inPlacemark && parent.equals("Point")) {
                            // Only the text is kept, and it is parsed when the Placemark closes,
                            // so a name or description after the Point still reaches the pin.
                            pointCoordinates = text;
                        }
                        continue;
                    }
                    path.add(tag);
                } else if (event == XmlPullParser.END_TAG) {
                    String tag = parser.getName();
                    if (!path.isEmpty()) {
                        path.remove(path.size() - 1);
                    }
                    if (tag.equals("Placemark")) {
                        // A Point with several tuples yields one pin from its first; an empty text
                        // yields none.
                        if (pointCoordinates != null) {
                            ArrayList<double[]> point = coordinates(pointCoordinates);
                            if (!point.isEmpty()) {
                                double[] coordinate = point.get(0);
                                pins.add(new TripPin(name != null ? name : "", description != null ? description : "", coordinate[1], coordinate[0], coordinate[2], 0L));
                            }
                        }
                        // A line placemark lends its name only when no earlier one did and the
                        // name is not empty.
                        if (hasLine && lineName == null && name != null && !name.isEmpty()) {
                            lineName = name;
                        }
                        inPlacemark = false;
                    }
                }
            }
            if (route.isEmpty() && pins.isEmpty()) {
                return null;
            }
            return new ParsedTrack(documentName != null ? documentName : lineName, route, pins);
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            return null;
        }
    }

    /**
     * A parser over input that reports names without their namespace prefix.
     */
    static XmlPullParser newParser(InputStream input) throws XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        // A null encoding leaves the parser to detect it from the stream.
        parser.setInput(input, null);
        return parser;
    }

    /**
     * The tuples of a KML coordinates text, "lon,lat[,alt]" separated by white space, as {lon,
     * lat, alt} (alt 0 when absent).
     */
    static ArrayList<double[]> coordinates(String text) {
        ArrayList<double[]> result = new ArrayList<>();
        // Splits on runs of white space after trimming; e.g. "8.5,47.2,300 8.6,47.3" gives {8.5,
        // 47.2, 300} and {8.6, 47.3, 0}.
        for (String tuple : text.trim().split("\\s+")) {
            // An empty text splits into one empty string, which is skipped here, so the result is
            // empty.
            if (tuple.isEmpty()) {
                continue;
            }
            String[] parts = tuple.split(",");
            // A tuple with fewer than two parts throws, which the parsers' catch turns into null.
            double altitude = parts.length > 2 && !parts[2].isEmpty() ? Double.parseDouble(parts[2]) : 0.0;
            result.add(new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), altitude});
        }
        return result;
    }

    /**
     * An ISO 8601 time such as 2024-05-01T08:30:00Z (with an offset, or UTC without one) in epoch
     * milliseconds; 0 when empty or unreadable.
     */
    static long parseTime(String text) {
        if (text.isEmpty()) {
            return 0L;
        }
        try {
            // Reads a time with a Z or a numeric offset.
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                // A time without an offset is read as UTC.
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (DateTimeParseException e2) {
                // Any other text gives 0, the same as no time at all.
                return 0L;
            }
        }
    }
}
