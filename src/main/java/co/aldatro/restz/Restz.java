/*
 * Declares a REST client contract: each HTTP verb has overloads that return a value of a
 * reflective Type or a plain String, with parameters as varargs or a name-to-value Map.
 */
package co.aldatro.restz;

import co.aldatro.restz.parsers.JsonParser;

import java.lang.reflect.Type;
import java.util.Map;

public interface Restz {
	public <T> T get(String route, Type clazz, Object... params) throws Exception;
	
	public <T> T get(String route, Type clazz, Map<String, Object> params) throws Exception;
	
	/**
	 * Takes no Type, so the result comes back as a String.
	 */
	public String get(String route, Object... params) throws Exception;
	
	public <T> T post(String route, Type clazz, Object... params) throws Exception;
	
	public <T> T post(String route, Type clazz, Map<String, Object> params) throws Exception;
	
	public String post(String route, Object... params) throws Exception;
	
	public <T> T put(String route, Type clazz, Object... params) throws Exception;
	
	public <T> T put(String route, Type clazz, Map<String, Object> params) throws Exception;
	
	public String put(String route, Object... params) throws Exception;
	
	/**
	 * Delete has only a Map form, with no typed overload.
	 */
	public String delete(String route, Map<String, Object> params) throws Exception;
	
	public JsonParser getParser();
}
