/*
 * Builds a Restz whose calls all go through one proxy handler: the method name becomes the HTTP
 * verb, and the arguments supply the path, an optional result type and the query pairs. The
 * response body comes back raw or parsed.
 */
package co.aldatro.restz;

import co.aldatro.restz.parsers.JsonParser;
import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Makes a Restz over a base url, parsing with Gson.
 */
public class RestzClient {
	public static Restz create(String url) {
		JsonParser parser = new Gson()::fromJson;
		return (Restz) Proxy.newProxyInstance(Restz.class.getClassLoader(), new Class[] {Restz.class}, (proxy, method, args) -> {
			// A call with no arguments, such as getParser, returns the Gson-backed parser and
			// makes no request.
			if (args == null)
				return parser;
			// The last argument holds the query pairs, either as a Map flattened to key, value,
			// key, value or as an already flat array.
			Object[] pairs = args[args.length - 1] instanceof Map<?, ?> map ? map.entrySet().stream().flatMap(entry -> Stream.of(entry.getKey(), entry.getValue())).toArray() : (Object[]) args[args.length - 1];
			String query = "";
			// Pairs must come in an even count, and only values are URL-encoded, so a, 1, b, "c d"
			// gives ?a=1&b=c+d.
			for (int i = 0; i < pairs.length; i += 2)
				query += (i == 0 ? "?" : "&") + pairs[i] + "=" + URLEncoder.encode("" + pairs[i + 1], UTF_8);
			HttpURLConnection connection = (HttpURLConnection) new URL(url + args[0] + query).openConnection();
			connection.setRequestMethod(method.getName().toUpperCase());
			String body = new String(connection.getInputStream().readAllBytes(), UTF_8);
			return args.length == 3 ? parser.parse(body, (Type) args[1]) : body;
		});
	}
}
