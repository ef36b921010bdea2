/*
 * Stand-in for the weather server that the app downloads from
 * (…/xml/weather/weather_and.jsp?cid=<city id>). It answers on 127.0.0.1, also when asked as an
 * HTTP proxy, with the city's weather document on one line, built from a plain data file of
 * cities (see cities.txt beside this folder); a city the data does not hold gets 404.
 *
 * Run: java stubs/server/weather/WeatherServer.java PORT DATAFILE
 */
package weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class WeatherServer {
	private static final String[] DAYS = { "today", "tomorrow", "third", "fourth", "fifth" };
	/** The fields of a day line, in order, under the names the app's parser reads. */
	private static final String[] DAY_FIELDS = { "date", "weekday", "temRange", "conditionDay",
			"windTypeDay", "windPowerDay", "conditonNight" };

	private final Map<String, Map<String, String>> cities;
	private final HttpServer server;

	/** Starts answering at once; port 0 takes a free port. */
	public WeatherServer(int port, Path dataFile) throws IOException {
		cities = readCities(dataFile);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/xml/weather/weather_and.jsp", this::answer);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Blocks of "[id]" followed by key=value lines; blank lines and # comments are skipped. */
	private static Map<String, Map<String, String>> readCities(Path file) throws IOException {
		Map<String, Map<String, String>> result = new HashMap<>();
		Map<String, String> city = null;
		for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
			line = line.trim();
			int eq = line.indexOf('=');
			if (line.startsWith("[") && line.endsWith("]")) {
				city = new HashMap<>();
				result.put(line.substring(1, line.length() - 1).trim(), city);
			} else if (city != null && eq > 0 && !line.startsWith("#")) {
				city.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
			}
		}
		return result;
	}

	private void answer(HttpExchange exchange) throws IOException {
		String cid = "";
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : (query == null ? "" : query).split("&")) {
			if (pair.startsWith("cid=")) {
				cid = URLDecoder.decode(pair.substring(4), StandardCharsets.UTF_8);
			}
		}
		Map<String, String> city = cities.get(cid);
		byte[] body = (city == null ? "no weather for city " + cid : document(city))
				.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(city == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The realtime report comes first, outside the day elements, as the parser expects. */
	private static String document(Map<String, String> city) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		xml.append("<content city=\"").append(escape(city.getOrDefault("city", ""))).append("\">");
		element(xml, "date", city.get("date"));
		element(xml, "realTimeTem", city.get("realTimeTem"));
		for (String day : DAYS) {
			if (!city.containsKey(day)) {
				continue;
			}
			String[] fields = city.get(day).split("\\|", -1);
			xml.append('<').append(day).append('>');
			for (int i = 0; i < DAY_FIELDS.length && i < fields.length; i++) {
				element(xml, DAY_FIELDS[i], fields[i].trim());
			}
			if (day.equals("today")) {
				element(xml, "others", city.get("others"));
			}
			xml.append("</").append(day).append('>');
		}
		return xml.append("</content>").toString();
	}

	private static void element(StringBuilder xml, String name, String text) {
		if (text != null) {
			xml.append('<').append(name).append('>').append(escape(text)).append("</").append(name).append('>');
		}
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	public static void main(String[] args) throws IOException {
		WeatherServer server = new WeatherServer(Integer.parseInt(args[0]), Paths.get(args[1]));
		System.out.println("weather server on 127.0.0.1:" + server.port());
	}
}
