/*
 * Starts a local server on a free port that answers each request with its method and URI as a JSON
 * string, then checks each proxy call against that echo.
 */
package co.aldatro.restz;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Map;

/**
 * Runs each call against an echoing server.
 */
public class RestzClientTest {
	public void testCalls() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
		server.createContext("/", exchange -> {
			// Length 0 sends the body chunked, so closing the exchange ends it.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(("\"" + exchange.getRequestMethod() + " " + exchange.getRequestURI() + "\"").getBytes());
			exchange.close();
		});
		server.start();
		Restz restz = RestzClient.create("http://localhost:" + server.getAddress().getPort());
		// With String.class the JSON reply is parsed, which drops the quotes.
		assert restz.get("/u", String.class, "a", 1, "b", "c d").equals("GET /u?a=1&b=c+d");
		// Without a type the raw body comes back, quotes included.
		assert restz.post("/u", "a", 1).equals("\"POST /u?a=1\"");
		assert restz.put("/u", String.class, Map.of("a", 1)).equals("PUT /u?a=1");
		assert restz.delete("/u", Map.of("a", 1)).equals("\"DELETE /u?a=1\"");
		assert restz.getParser().parse("\"a\"", String.class).equals("a");
	}
}
