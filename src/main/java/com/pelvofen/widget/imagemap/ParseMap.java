package com.pelvofen.widget.imagemap;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the tap areas of an image map from a res/xml file of the form
 * {@code <map><area id="1" name="..." coords="x1,y1,x2,y2,..."/></map>}, in file order.
 */
public class ParseMap {

	public static ArrayList<PolyArea> parse(Context context, int xmlResId) {
		ArrayList<PolyArea> areas = new ArrayList<PolyArea>();
		XmlResourceParser parser = context.getResources().getXml(xmlResId);
		try {
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				// Only area tags are read; every other element is skipped.
				if (event == XmlPullParser.START_TAG && "area".equals(parser.getName())) {
					// Each area needs an integer id and a coords attribute, or this throws past
					// the catches below.
					areas.add(new PolyArea(Integer.parseInt(parser.getAttributeValue(null, "id")),
							parser.getAttributeValue(null, "name"), parser.getAttributeValue(null, "coords")));
				}
				event = parser.next();
			}
		} catch (XmlPullParserException e) {
			// Malformed XML returns the areas read before the error.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Runs on success and on failure.
			parser.close();
		}
		return areas;
	}
}
