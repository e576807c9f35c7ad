/*
 * Reads a stage XML file with a pull parser in one of two ways. It either gathers one level's
 * attributes and child elements into a LevelStats, or collects the "sc" attribute of the first
 * levels in file order. Both methods parse the whole file text again from the start and wrap any
 * failure in a GdxRuntimeException.
 */
package com.app.shop;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.XmlReader.Element;
import com.badlogic.gdx.utils.GdxRuntimeException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;

// data/stageN.xml: <stage><level id="L" in=".." ps=".." nu=".." sc=".."><r name=".." freq=".." step=".." bf=".."/>...</level>...</stage>
// (the attributes of a level become its header values, each child element becomes one rule entry)
public final class LevelConfigLoader {

    /**
     * Reads the whole file into a string so that each call parses a fresh copy from its beginning.
     */
    private static XmlPullParser open(FileHandle file) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(file.readString()));
        return parser;
    }

    /**
     * The header maps every attribute of the matching level element by name, id included, and
     * entries hold one attribute-only Element per start tag inside it. If no level matches, both
     * stay empty and a LevelStats is still built from them.
     */
    public static LevelStats load(FileHandle file, String levelId) {
        ObjectMap header = new ObjectMap();
        Array entries = new Array();
        try {
            XmlPullParser parser = open(file);
            boolean found = false;
            for (int ev = parser.next(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG && parser.getName().equals("level")) {
                    // found is recomputed at every level start, so only the level whose id equals
                    // levelId turns collection on; with levelId "L2", only the element with id
                    // "L2" has its attributes copied.
                    found = levelId.equals(parser.getAttributeValue(null, "id"));
                    for (int i = 0; found && i < parser.getAttributeCount(); ++i) {
                        header.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                } else if (found && ev == XmlPullParser.START_TAG) {
                    Element entry = new Element();
                    for (int i = 0; i < parser.getAttributeCount(); ++i) {
                        entry.setAttribute(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    entries.add(entry);
                } else if (found && ev == XmlPullParser.END_TAG && parser.getName().equals("level")) {
                    // Stops at the chosen level's closing tag, so later levels are never read and
                    // with a repeated id the first match wins.
                    break;
                }
            }
        } catch (Exception ex) {
            throw new GdxRuntimeException("Error reading level " + levelId, ex);
        }
        LevelStats stats = new LevelStats();
        stats.load(header, entries);
        return stats;
    }

    // the score shown under each level is its target score, the "sc" attribute of its level element, in file order
    public static int[] loadScores(FileHandle file, int count) {
        // Slots for levels the file lacks stay 0: with count 10 and 7 level elements, scores[7] to
        // scores[9] are 0.
        int[] scores = new int[count];
        try {
            XmlPullParser parser = open(file);
            int n = 0;
            // The n < count test ends the scan once count scores are taken, so extra levels are
            // skipped and the array index never runs past its end.
            for (int ev = parser.next(); ev != XmlPullParser.END_DOCUMENT && n < count; ev = parser.next()) {
                if (ev == XmlPullParser.START_TAG && parser.getName().equals("level")) {
                    // A level without "sc", or with a non-integer value, makes parseInt throw, and
                    // the whole call fails through the wrapper below.
                    scores[n++] = Integer.parseInt(parser.getAttributeValue(null, "sc"));
                }
            }
        } catch (Exception ex) {
            throw new GdxRuntimeException("Error reading level scores", ex);
        }
        return scores;
    }
}
