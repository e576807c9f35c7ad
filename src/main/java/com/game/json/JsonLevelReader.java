package com.game.json;

import java.util.List;

import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public final class JsonLevelReader {

	// a level file is a JSON array whose first element is the level object
	public static List parse(String text) throws ParseException {
		return (List) new JSONParser().parse(text);
	}
}
