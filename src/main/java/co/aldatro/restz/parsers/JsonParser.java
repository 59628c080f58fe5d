/*
 * Turns a JSON string into an object of a reflective Type.
 */
package co.aldatro.restz.parsers;

import java.lang.reflect.Type;

public interface JsonParser {
	public <T> T parse(String json, Type type) throws Exception;
}
